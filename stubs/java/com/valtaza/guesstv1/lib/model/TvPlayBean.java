/*
 * Stand-in for the maker's guess-the-show library (com.valtaza.guesstv1, not served): one clip,
 * its four options and which of them (1-4) is right.
 */
package com.valtaza.guesstv1.lib.model;

import java.util.Arrays;
import java.util.List;

public class TvPlayBean {

    private final String path;
    private final String optiona;
    private final String optionb;
    private final String optionc;
    private final String optiond;
    private final int content;

    public TvPlayBean(String path, String optiona, String optionb, String optionc, String optiond, int content) {
        this.path = path;
        this.optiona = optiona;
        this.optionb = optionb;
        this.optionc = optionc;
        this.optiond = optiond;
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public String getOptiona() {
        return optiona;
    }

    public String getOptionb() {
        return optionb;
    }

    public String getOptionc() {
        return optionc;
    }

    public String getOptiond() {
        return optiond;
    }

    public int getContent() {
        return content;
    }

    public List<String> getOptionList() {
        return Arrays.asList(optiona, optionb, optionc, optiond);
    }
}
