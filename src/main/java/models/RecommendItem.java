package models;

/**
 * One Recommend row: a title and two pictures, given as paths in the app's assets.
 */
public class RecommendItem {
    public final String title;
    /**
     * Both paths are opened separately; one missing picture doesn't hide the other.
     */
    public final String picture1;
    public final String picture2;

    public RecommendItem(String title, String picture1, String picture2) {
        this.title = title;
        this.picture1 = picture1;
        this.picture2 = picture2;
    }
}
