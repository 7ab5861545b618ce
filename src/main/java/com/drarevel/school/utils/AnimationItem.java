/*
 * An immutable pair of a name and an int resource id, both fixed once by the constructor.
 */
package com.drarevel.school.utils;

public class AnimationItem {

    private final String mName;
    private final int mResourceId;

    public AnimationItem(String name,int resourceId){
        mName = name;
        mResourceId = resourceId;
    }

    public String getName(){
        return mName;
    }

    public int getResourceId(){
        return mResourceId;
    }
}
