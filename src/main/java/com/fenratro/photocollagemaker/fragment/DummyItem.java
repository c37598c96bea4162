package com.fenratro.photocollagemaker.fragment;

/**
 * One collage design of a list: its thumbnail drawable, the asset path of the design, its
 * category and its type.
 */
public class DummyItem {

    int image;
    String path;
    String category;
    String type;

    public DummyItem(int image, String path, String category, String type) {
        this.image = image;
        this.path = path;
        this.category = category;
        this.type = type;
    }
}
