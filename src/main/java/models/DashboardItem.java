package models;

/**
 * One Dashboard row: a title and a picture, given as a path in the app's assets.
 */
public class DashboardItem {
    public final String title;
    /**
     * Opened through the asset manager, so it's a path, not a resource id.
     */
    public final String picture;

    public DashboardItem(String title, String picture) {
        this.title = title;
        this.picture = picture;
    }
}
