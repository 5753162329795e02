/*
 * A plain holder of a book's id, name, image and rate, all kept as text with a getter and setter
 * each. Nothing is checked or converted, so a rate needs parsing before any arithmetic.
 */
package in.zalbera.models;

/**
 * A book of the product list.
 */
public class BookModel {
    private String rowId;
    private String name;
    private String image;
    private String rate;

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
