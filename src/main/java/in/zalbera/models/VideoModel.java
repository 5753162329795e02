/*
 * A video's title and link with a numeric id. The id is an int, unlike the text ids of the other
 * models, and reads 0 until set.
 */
package in.zalbera.models;

/**
 * A video of the video list.
 */
public class VideoModel {
    private int rowId;
    private String title;
    private String url;

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
