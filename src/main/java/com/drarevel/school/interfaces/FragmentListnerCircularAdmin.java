/*
 * Single callback that hands over a list of parent circular models as an ArrayList.
 */
package com.drarevel.school.interfaces;

import com.drarevel.school.modal.ParentCircularModal;

import java.util.ArrayList;

public interface FragmentListnerCircularAdmin {

    void setList(ArrayList<ParentCircularModal> list);

}
