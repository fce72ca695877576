/*
 * select starts false, so a new room counts as unmarked until setSelect(true). name is kept as
 * given, with no check for empty or duplicate names.
 */
package app.welriro.cloud.android.model;

import java.io.Serializable;

/**
 * A room name in the create-home list; select marks it for creation. Also posted on EventBus
 * by CreateRoomActivity.
 */
public class RoomModel implements Serializable {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
