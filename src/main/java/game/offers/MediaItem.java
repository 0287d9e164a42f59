/*
 * Immutable value for one image row of a game, with value equality over all six fields and a
 * hashCode built from the same fields, so equal items hash alike.
 */
package game.offers;

import java.util.Objects;
import model.MediaType;

/**
 * One image row of a game (SELECT * FROM image). For a VIDEO row, url is the thumbnail and
 * videoUrl the video's link; title is the video's name.
 */
public final class MediaItem {
    public final long remoteGameId;
    public final String offerId;
    public final String url;
    public final String title;
    public final String videoUrl;
    public final MediaType type;

    public MediaItem(long remoteGameId, String offerId, String url, String title, String videoUrl, MediaType type) {
        this.remoteGameId = remoteGameId;
        this.offerId = offerId;
        this.url = url;
        this.title = title;
        this.videoUrl = videoUrl;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) obj;
        // url is compared by calling url.equals directly, so equals needs a non-null url on the
        // receiving object, while a null url on the other side just gives false. The other
        // reference fields are compared null-tolerantly through Objects.equals, and type is
        // compared by identity.
        return remoteGameId == other.remoteGameId && Objects.equals(offerId, other.offerId) && url.equals(other.url)
                && Objects.equals(title, other.title) && Objects.equals(videoUrl, other.videoUrl) && type == other.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(remoteGameId, offerId, url, title, videoUrl, type);
    }

    @Override
    public String toString() {
        return "MediaItem(remoteGameId=" + remoteGameId + ", offerId=" + offerId + ", url=" + url + ", title=" + title
                + ", videoUrl=" + videoUrl + ", type=" + type + ")";
    }
}
