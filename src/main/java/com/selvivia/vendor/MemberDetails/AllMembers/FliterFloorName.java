package com.selvivia.vendor.MemberDetails.AllMembers;

/**
 * Mutable pair of a floor's display name and id. The constructor stores both values, and each has
 * a plain getter and setter with no checks.
 */
public class FliterFloorName {
    String FloorName;
    String FloorId;

    public FliterFloorName(String floorName, String floorId) {
        FloorName = floorName;
        FloorId = floorId;
    }

    public String getFloorName() {
        return FloorName;
    }

    public void setFloorName(String floorName) {
        FloorName = floorName;
    }

    public String getFloorId() {
        return FloorId;
    }

    public void setFloorId(String floorId) {
        FloorId = floorId;
    }
}
