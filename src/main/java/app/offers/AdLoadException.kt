package app.offers

import com.google.android.gms.ads.LoadAdError

/** A failed native-ad load; the ad manager's backoff catches it and tries again. */
class AdLoadException(val error: LoadAdError) : Exception(error.message)
