package com.baidu.location;

/** Stand-in for the Baidu Location SDK's Poi: a named place near a location. */
public final class Poi {
    private final String name, addr;

    public Poi(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }

    public String getName() { return name; }

    public String getAddr() { return addr; }
}
