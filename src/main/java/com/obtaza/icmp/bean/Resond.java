/*
 * One inform with id, title and content strings. The fields have getters but no setters, so they
 * are filled by deserialization.
 */
package com.obtaza.icmp.bean;

import java.io.Serializable;

public class Resond implements Serializable {

    private String id;
    private String informTitle;
    private String informContent;

    public String getId() {
        return id;
    }

    public String getInformTitle() {
        return informTitle;
    }

    public String getInformContent() {
        return informContent;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; PresenterTest matches the start of this format.
        return "Resond{" +
                "id=" + id +
                ", informTitle=" + informTitle +
                ", informContent=" + informContent +
                '}';
    }
}
