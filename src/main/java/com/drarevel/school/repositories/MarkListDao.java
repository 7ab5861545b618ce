/*
 * Declares mark-list storage operations: single insert, a field-by-field update taking string
 * values and a long markList_id, deleteAll, a five-id filtered LiveData list and a single-row
 * lookup.
 */
package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;

import com.drarevel.school.modal.MarkList;

import java.util.List;

public interface MarkListDao {

    void insert(MarkList mData);

    void update(String acad_year,String acad_org_id,String acad_student_id,String markList_data,String markList_attain,long markList_id);

    void deleteAll();

    LiveData<List<MarkList>> getAllData(Integer org_id, Integer acad_id, Integer class_id,Integer section_id,Integer module_id);

    MarkList gettotalMax_Mark(long module_id,Integer student);
}
