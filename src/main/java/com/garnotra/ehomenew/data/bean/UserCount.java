/*
 * Realm-stored set of three counters, for equipment, members and rooms, held under an int primary
 * key id; it has only getters and setters and no logic.
 */
package com.garnotra.ehomenew.data.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserCount extends RealmObject {
    /**
     * As the primary key, each id value can appear at most once in a Realm.
     */
    @PrimaryKey
    private int id;

    private int eqmcount;

    private int membercount;

    private int roomcount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEqmcount() {
        return eqmcount;
    }

    public void setEqmcount(int eqmcount) {
        this.eqmcount = eqmcount;
    }

    public int getMembercount() {
        return membercount;
    }

    public void setMembercount(int membercount) {
        this.membercount = membercount;
    }

    public int getRoomcount() {
        return roomcount;
    }

    public void setRoomcount(int roomcount) {
        this.roomcount = roomcount;
    }
}
