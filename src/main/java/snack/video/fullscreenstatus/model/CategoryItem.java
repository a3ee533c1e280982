package snack.video.fullscreenstatus.model;

/**
 * One video category as the API sends it; read by Gson.
 */
public class CategoryItem {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
