package snack.video.fullscreenstatus.model;

import h.c.e.z.b;

import java.util.ArrayList;

/**
 * Getters return the stored lists themselves, so caller changes show here; both stay null until
 * set.
 */
public class Data{
    @b("category")
    private ArrayList<CategoryItem> categoryList;
    @b("video")
    private ArrayList<VideoItem> videoList;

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
