/*
 * Carries three lists together: mark rows keyed by student, subject, term and exam, plus lookup
 * rows for exams and for subjects. Marks rows hold exam_Id, term_Id and subject_Id values matching
 * the ids in Exam and Subjects rows, so a consumer can join them to names. Nothing in this class
 * performs that join or checks that the ids exist. The outer class and all three nested classes
 * implement Serializable, and the nested classes are inner classes, so each instance is tied to an
 * enclosing ChartPojoModel.
 */
package com.drarevel.school.modal;

import java.io.Serializable;
import java.util.List;

public class ChartPojoModel implements Serializable {

     /**
      * The lists have no initialiser and are package-private. A getter returns null until its
      * setter runs, and the setter stores the caller's own list object rather than a new one.
      */
     List<Marks> marks;
     List<Exam> exam;
     List<Subjects> subject;

    public List<Marks> getMarks() {
        return marks;
    }

    public void setMarks(List<Marks> marks) {
        this.marks = marks;
    }

    public List<Exam> getExam() {
        return exam;
    }

    public void setExam(List<Exam> exam) {
        this.exam = exam;
    }

    public List<Subjects> getSubject() {
        return subject;
    }

    public void setSubject(List<Subjects> subject) {
        this.subject = subject;
    }

    /**
     * Marks is a non-static inner class, so code outside ChartPojoModel must create it through an
     * existing instance, as in model.new Marks(). Java serialization of a Marks also writes its
     * enclosing ChartPojoModel.
     */
    public class Marks implements Serializable {
        private int student_Id, subject_Id, term_Id, exam_Id, max_Mark, grade_Id;
        /**
         * mark_Attain is a float while max_Mark is an int, so a fractional mark such as 37.5 out
         * of 50 fits. The class computes no percentage or grade, and grade_Id is stored exactly as
         * given.
         */
        private float mark_Attain;
        private String stud_First_Name, term_Name, exam_Name, subject_Name;

        public int getStudent_Id() {
            return student_Id;
        }

        public void setStudent_Id(int student_Id) {
            this.student_Id = student_Id;
        }

        public String getStud_First_Name() {
            return stud_First_Name;
        }

        public void setStud_First_Name(String stud_First_Name) {
            this.stud_First_Name = stud_First_Name;
        }

        public String getTerm_Name() {
            return term_Name;
        }

        public void setTerm_Name(String term_Name) {
            this.term_Name = term_Name;
        }

        public String getExam_Name() {
            return exam_Name;
        }

        public void setExam_Name(String exam_Name) {
            this.exam_Name = exam_Name;
        }

        public String getSubject_Name() {
            return subject_Name;
        }

        public void setSubject_Name(String subject_Name) {
            this.subject_Name = subject_Name;
        }

        public int getMax_Mark() {
            return max_Mark;
        }

        public void setMax_Mark(int max_Mark) {
            this.max_Mark = max_Mark;
        }

        public float getMark_Attain() {
            return mark_Attain;
        }

        public void setMark_Attain(float mark_Attain) {
            this.mark_Attain = mark_Attain;
        }

        public int getGrade_Id() {
            return grade_Id;
        }

        public void setGrade_Id(int grade_Id) {
            this.grade_Id = grade_Id;
        }

        public int getTerm_Id() {
            return term_Id;
        }

        public void setTerm_Id(int term_Id) {
            this.term_Id = term_Id;
        }

        public int getExam_Id() {
            return exam_Id;
        }

        public void setExam_Id(int exam_Id) {
            this.exam_Id = exam_Id;
        }

        public int getSubject_Id() {
            return subject_Id;
        }

        public void setSubject_Id(int subject_Id) {
            this.subject_Id = subject_Id;
        }
    }

    /**
     * Exam links to a term through term_Id; the same exam and term id pair also appears on each
     * Marks row.
     */
    public class Exam implements Serializable {
        private int exam_Id;
        private String exam_Name;
        private int term_Id;

        public int getExam_Id() {
            return exam_Id;
        }

        public void setExam_Id(int exam_Id) {
            this.exam_Id = exam_Id;
        }

        public String getExam_Name() {
            return exam_Name;
        }

        public void setExam_Name(String exam_Name) {
            this.exam_Name = exam_Name;
        }

        public int getTerm_Id() {
            return term_Id;
        }

        public void setTerm_Id(int term_Id) {
            this.term_Id = term_Id;
        }
    }

    /**
     * Subjects rows supply a subject_Name for each subject_Id. Marks keeps its own subject_Name,
     * which is set separately and is not kept in step with this one.
     */
    public class Subjects implements Serializable {
        private int subject_Id;
        private String subject_Name;

        public int getSubject_Id() {
            return subject_Id;
        }

        public void setSubject_Id(int subject_Id) {
            this.subject_Id = subject_Id;
        }

        public String getSubject_Name() {
            return subject_Name;
        }

        public void setSubject_Name(String subject_Name) {
            this.subject_Name = subject_Name;
        }
    }
}
