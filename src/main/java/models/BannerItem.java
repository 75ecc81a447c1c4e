package models;

/**
 * One banner slide: an image resource, an optional title and the slide's view type.
 */
public class BannerItem {
    /**
     * Boxed rather than int, so it may be null and unboxing it would throw.
     */
    public final Integer imageRes;
    public final String title;
    public final int viewType;

    public BannerItem(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }
}
