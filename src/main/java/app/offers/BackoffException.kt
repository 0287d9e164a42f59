package app.offers

/** Thrown by the ad manager's backoff once no attempts are left. */
class BackoffException(message: String) : Exception(message)
