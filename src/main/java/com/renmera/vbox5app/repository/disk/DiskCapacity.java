/*
 * Mutable holder for the diskSpaces and diskUseSpaces integers decoded from the getDisk response,
 * with a no-argument constructor and plain accessors.
 */
package com.renmera.vbox5app.repository.disk;

public class DiskCapacity {
    private int diskSpaces;
    private int diskUseSpaces;

    public int getDiskSpaces() {
        return diskSpaces;
    }

    public void setDiskSpaces(int diskSpaces) {
        this.diskSpaces = diskSpaces;
    }

    public int getDiskUseSpaces() {
        return diskUseSpaces;
    }

    public void setDiskUseSpaces(int diskUseSpaces) {
        this.diskUseSpaces = diskUseSpaces;
    }
}
