package com.ironsource.adqualitysdk.sdk.core;

// Options of an expression: a text and a number.
public final class RequestOptions {
    private final String text;
    private final int number;

    private RequestOptions(String text, int number) {
        this.text = text;
        this.number = number;
    }

    public static RequestOptions of(String text, int number) {
        return new RequestOptions(text, number);
    }
}
