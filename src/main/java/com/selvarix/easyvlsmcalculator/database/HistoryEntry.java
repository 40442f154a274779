/*
 * Read-only holder for one history row, filled by HistoryDatabase.getAllHistory and read through
 * getters. Nothing here parses or checks the host string, so it stays the raw text of the hosts
 * column.
 */
package com.selvarix.easyvlsmcalculator.database;

/**
 * One saved calculation: the network, its prefix, the host counts as a JSON array of decimal
 * strings, and when it was saved.
 */
public class HistoryEntry {

    private String network;
    private int prefix;
    private String hostListString;
    private String datetime;

    public HistoryEntry(String network, int prefix, String hostListString, String datetime) {
        this.network = network;
        this.prefix = prefix;
        this.hostListString = hostListString;
        this.datetime = datetime;
    }

    public String getNetwork() {
        return network;
    }

    public int getPrefix() {
        return prefix;
    }

    public String getHostListString() {
        return hostListString;
    }

    public String getDatetime() {
        return datetime;
    }
}
