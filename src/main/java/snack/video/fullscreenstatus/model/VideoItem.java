package snack.video.fullscreenstatus.model;

import com.google.gson.annotations.SerializedName;

/**
 * One video as the API sends it; the URLs are file names under the media host's asset folders.
 */
public class VideoItem {
    private long id;
    private String title;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("view_count")
    private String viewCount;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getViewCount() {
        return viewCount;
    }
}
