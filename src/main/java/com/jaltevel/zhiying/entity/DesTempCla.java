/*
 * Holds a named group of selectable child entries, each a ChildBean with an id, names, frequency
 * and spell label. Both levels keep a checked flag, and the group also keeps a checkedNum counter
 * that callers set, since nothing here recomputes it from the children. Objects can move through
 * Java serialization or through an Android Parcel. For a Parcel, the outer writeToParcel passes
 * the child list to writeTypedList, which calls each ChildBean.writeToParcel, and the Parcel
 * constructor reads the list back through ChildBean.CREATOR.
 */
package com.jaltevel.zhiying.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DesTempCla implements Serializable, Parcelable {

    private String name;
    private boolean isChecked;
    /**
     * Starts as an empty ArrayList so the Parcel constructor has a list for readTypedList to fill,
     * because field initializers run before the constructor body; setChild can replace it with any
     * list, including null.
     */
    private List<ChildBean> child = new ArrayList<>();
    /**
     * Set only through setCheckedNum; the class never counts the checked children itself, so
     * keeping it in step with child is the caller's job.
     */
    private int checkedNum;

    public DesTempCla() {
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DesTempCla{" +
                "name='" + name + '\'' +
                ", isChecked=" + isChecked +
                ", checkedNum=" + checkedNum +
                ", child=" + child +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Writes name, then the child list; the Parcel constructor reads the same two values in
        // the same order, so a new field must be added at the same position in both.
        parcel.writeString(name);
        parcel.writeTypedList(child);
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel, and newArray to get a
     * typed array when a Parcel holds arrays of this class.
     */
    public static final Creator<DesTempCla> CREATOR = new Creator<DesTempCla>() {
        @Override
        public DesTempCla createFromParcel(Parcel in) {
            return new DesTempCla(in);
        }

        @Override
        public DesTempCla[] newArray(int size) {
            return new DesTempCla[size];
        }
    };

    /**
     * Reads back what writeToParcel wrote: first a string, then a typed list whose elements
     * ChildBean.CREATOR builds one by one and appends to child.
     */
    public DesTempCla(Parcel in) {
        name = in.readString();
        in.readTypedList(child, ChildBean.CREATOR);
    }


    /**
     * One selectable entry in the group; it is written on its own each time writeTypedList walks
     * the outer child list.
     */
    public static class ChildBean implements Serializable, Parcelable {
        private int id;
        private String englishname;
        private String frequency;
        private String name;
        private String spellLabel;
        private boolean isChecked;

        public ChildBean() {
        }

        public String getEnglishname() {
            return englishname;
        }

        public String getFrequency() {
            return frequency;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSpellLabel() {
            return spellLabel;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setEnglishname(String englishname) {
            this.englishname = englishname;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpellLabel(String spellLabel) {
            this.spellLabel = spellLabel;
        }

        @Override
        public String toString() {
            return "ChildBean{" +
                    "id=" + id +
                    ", englishname='" + englishname + '\'' +
                    ", frequency='" + frequency + '\'' +
                    ", name='" + name + '\'' +
                    ", spellLabel='" + spellLabel + '\'' +
                    ", isChecked=" + isChecked +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            // Writes id, englishname, frequency, name and spellLabel in that order; a Parcel holds
            // no field names, so the constructor below must read them in exactly this order.
            parcel.writeInt(id);
            parcel.writeString(englishname);
            parcel.writeString(frequency);
            parcel.writeString(name);
            parcel.writeString(spellLabel);
        }

        public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel in) {
                return new ChildBean(in);
            }

            @Override
            public ChildBean[] newArray(int size) {
                return new ChildBean[size];
            }
        };

        /**
         * Reads the int id first, then the four strings in writeToParcel's order; swapping two
         * string reads would still run without error but would put each value in the wrong field.
         */
        public ChildBean(Parcel in) {
            id = in.readInt();
            englishname = in.readString();
            frequency = in.readString();
            name = in.readString();
            spellLabel = in.readString();
        }
    }

}
