/*
 * Stand-in for the riddle library's saying record (com.valtaza.riddle.lib, the maker's, not served).
 */
package com.valtaza.riddle.lib.model.bean;

public class Saying {

    private final long sayingId;
    private final String sayingKey;
    private final String sayingDes;
    private final String sayingKind;

    public Saying(long sayingId, String sayingKey, String sayingDes, String sayingKind) {
        this.sayingId = sayingId;
        this.sayingKey = sayingKey;
        this.sayingDes = sayingDes;
        this.sayingKind = sayingKind;
    }

    public long getSayingId() {
        return sayingId;
    }

    public String getSayingKey() {
        return sayingKey;
    }

    public String getSayingDes() {
        return sayingDes;
    }

    public String getSayingKind() {
        return sayingKind;
    }
}
