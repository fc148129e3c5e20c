package com.evleza.bikie.info.ModelClass;

/**
 * One traffic sign of a chart: its name and its drawable resource id.
 */
public class Model1 {
    private String name;
    private int images;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImages() {
        return images;
    }

    public void setImages(int images) {
        this.images = images;
    }
}
