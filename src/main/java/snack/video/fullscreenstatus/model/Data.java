/*
 * Holds a JSON payload as two lists that Gson fills from the "category" and "video" keys through
 * the annotations; either field stays null when its key is absent.
 */
package snack.video.fullscreenstatus.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data{
    @SerializedName("category")
    private ArrayList<CategoryItem> categoryList;
    @SerializedName("video")
    private ArrayList<VideoItem> videoList;

    /**
     * Returns the stored list itself, so changes made by callers show up in this object.
     */
    public ArrayList<CategoryItem> getCategoryList() {
        return categoryList;
    }

    public ArrayList<VideoItem> getVideoList() {
        return videoList;
    }

    public void setCategoryList(ArrayList<CategoryItem> categoryList) {
        this.categoryList = categoryList;
    }

    public void setVideoList(ArrayList<VideoItem> videoList) {
        this.videoList = videoList;
    }
}
