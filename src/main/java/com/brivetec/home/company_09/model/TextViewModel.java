package com.brivetec.home.company_09.model;

/**
 * One block of a text page: a heading, empty for none, and an HTML body.
 */
public class TextViewModel {

    private final String title;
    private final String body;

    public TextViewModel(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
