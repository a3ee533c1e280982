package snack.video.fullscreenstatus.model;

/**
 * Every API answer: status 1 means ok, message explains, data holds categories or videos.
 */
public class MainResponse {
    private int status;
    private String message;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
