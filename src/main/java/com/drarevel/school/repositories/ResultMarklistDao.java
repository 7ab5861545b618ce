package com.drarevel.school.repositories;

import android.arch.lifecycle.LiveData;

import com.drarevel.school.modal.ResultMarkList;

import java.util.List;

/**
 * Data access for ResultMarkList rows.
 */
public interface ResultMarklistDao {

    void insert(ResultMarkList resultMarkList);

    void update(ResultMarkList resultMarkList);

    void deleteAll();

    ResultMarkList getBySubject(String subject, long exam, Integer student);

    /**
     * Observable per-subject marks of one student for one exam.
     */
    LiveData<List<ResultMarkList>> getResultmarkList(Integer orgId, Integer academicId, Integer classId, Integer student, long exam);
}
