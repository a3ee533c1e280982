/*
 * Plain data row for one listed app: its name, link and image address.
 */
package app.data.category;

public class Category {

    public String name;
    public String url;
    public String imageUrl;

}
