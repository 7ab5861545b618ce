/*
 * Declares the school server's endpoints for Retrofit, which builds each request against the base
 * URL it was created with and converts each reply with Gson into the declared model. A Call is
 * started by the caller with enqueue or execute and runs once; an RxJava2 Observable sends its
 * request when subscribed and again on every new subscription. Retrofit drops any @Query, @Field
 * or @Header whose argument is null, so a boxed Integer id set to null disappears from the
 * request, while a primitive int or long is always sent, zero included. Query keys appear in
 * parameter order.
 */
package com.drarevel.school.network;

import com.drarevel.school.modal.AbsentListPojo;
import com.drarevel.school.modal.AreaDetailModal;
import com.drarevel.school.modal.AreaWiseModal;
import com.drarevel.school.modal.ChapterListElearningmodel;
import com.drarevel.school.modal.ChartPojoModel;
import com.drarevel.school.modal.ClassDetailModal;
import com.drarevel.school.modal.ClassWiseModal;
import com.drarevel.school.modal.ClassWiseStudents;
import com.drarevel.school.modal.DayStaffModal;
import com.drarevel.school.modal.ElearningAnouncementModel;
import com.drarevel.school.modal.ElearningPdfViewModel;
import com.drarevel.school.modal.ElearningVideoURLModel;
import com.drarevel.school.modal.GetAdminAssignmentPOJO;
import com.drarevel.school.modal.GetAdminCircularParentPOJO;
import com.drarevel.school.modal.GetApikeyPojo;
import com.drarevel.school.modal.GetAssignmentPOJO;
import com.drarevel.school.modal.GetAssignmentSectionPOJO;
import com.drarevel.school.modal.GetAttendancePOJO;
import com.drarevel.school.modal.GetChatMainHistoryPojo;
import com.drarevel.school.modal.GetChatMainPojo;
import com.drarevel.school.modal.GetCircularClassPOJO;
import com.drarevel.school.modal.GetCircularPOJO;
import com.drarevel.school.modal.GetCircularStaffPOJO;
import com.drarevel.school.modal.GetClassAttendancePOJO;
import com.drarevel.school.modal.GetDiaryPOJO;
import com.drarevel.school.modal.GetExamSchedulePOJO;
import com.drarevel.school.modal.GetExamTypePOJO;
import com.drarevel.school.modal.GetFeeDetailPOJO;
import com.drarevel.school.modal.GetHolidaysPOJO;
import com.drarevel.school.modal.GetReceiptPOJO;
import com.drarevel.school.modal.GetResultSchedulePOJO;
import com.drarevel.school.modal.GetResultTypePOJO;
import com.drarevel.school.modal.GetStaffCircularPOJO;
import com.drarevel.school.modal.GetStaffListChatPOJO;
import com.drarevel.school.modal.GetStudentDetailsPOJO;
import com.drarevel.school.modal.GetStudentNameDetailsPOJO;
import com.drarevel.school.modal.GetTimeTablePeriodsCountPojo;
import com.drarevel.school.modal.GetTransportPOJO;
import com.drarevel.school.modal.ImagelistModel;
import com.drarevel.school.modal.LiveClassListModel;
import com.drarevel.school.modal.MonthAttendancePOJO;
import com.drarevel.school.modal.MonthStaffModal;
import com.drarevel.school.modal.MonthwisereportModal;
import com.drarevel.school.modal.NumberOfLoginModel;
import com.drarevel.school.modal.OverAllStudent;
import com.drarevel.school.modal.OverallCountRegistration;
import com.drarevel.school.modal.OverallStaff;
import com.drarevel.school.modal.OverallStaffName;
import com.drarevel.school.modal.RegistrationCLassListModel;
import com.drarevel.school.modal.RegistrationStudentListModel;
import com.drarevel.school.modal.SendAssignmentPOJO;
import com.drarevel.school.modal.StaffDetailModal;
import com.drarevel.school.modal.StaffTakeGetAttendModal;
import com.drarevel.school.modal.StudentDetailModal;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.StudentNamesModel;
import com.drarevel.school.modal.SubChapterMasterDetailsModel;
import com.drarevel.school.modal.SubjectListElearningmodel;
import com.drarevel.school.modal.SubscriptiongetArrayModel;
import com.drarevel.school.modal.Subscriptionmodel;
import com.drarevel.school.modal.TextBookModel;
import com.drarevel.school.modal.TimeTableModel;
import com.drarevel.school.modal.TransportRouteDetails;
import com.drarevel.school.modal.TransportRouteStudentsName;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.modal.YearstaffModal;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The school server's API. Every call has the same shape: the path is the method's name, plain
 * arguments go as query parameters under their own names (login's go as a form body, so the
 * password stays out of the URL), a RequestBody is sent as the JSON body and a file part travels
 * in a multipart request. Reads use GET, everything else POST.
 */
public interface RestClient {

    /**
     * Encoded as application/x-www-form-urlencoded; userType is a primitive and always sent. The
     * answer parses into a List, so a JSON array is expected and an object in its place fails
     * conversion.
     */
    @FormUrlEncoded
    @POST("login")
    Call<List<UserData>> login(@Field("userName") String userName, @Field("password") String password, @Field("userType") int userType);

    /**
     * Example: getStudentList(5, null, 9) requests getStudentList?orgId=5&loginId=9, because the
     * null academicId is dropped rather than sent as empty.
     */
    @GET("getStudentList")
    Call<StudentListPOJO> getStudentList(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("loginId") Integer loginId);

    /**
     * A POST with no body parameter: all seven values go in the query string and Retrofit sends an
     * empty request body. classIds and staffIds are single strings joined by the caller; nothing
     * here splits or checks them.
     */
    @POST("adminNotifyCircular")
    Observable<SendAssignmentPOJO> adminNotifyCircular(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classIds") String classIds, @Query("staffIds") String staffIds, @Query("circularId") long circularId, @Query("message") String message, @Query("mode") String mode);

    /**
     * The message text and the date travel URL-encoded in the query string, so a long message
     * makes a long URL; the five ids are primitives and always present.
     */
    @POST("CircularFileUploadStaff")
    Observable<SendAssignmentPOJO> CircularFileUploadStaff(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classIds") String classIds, @Query("message") String message, @Query("date") String date, @Query("localId") String localId, @Query("staffId") long staffId, @Query("userTypeId") long userTypeId, @Query("userRoleId") long userRoleId, @Query("mode") String mode);

    /**
     * Sent under the keys p4 and p5 exactly; both primitives go out even when 0.
     */
    @GET("getAbsentList")
    Call<List<AbsentListPojo>> getAbsentList(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("date") String date, @Query("p4") int p4, @Query("p5") int p5, @Query("mode") String mode);

    /**
     * The RequestBody is passed through untouched, with its own media type, so the Gson converter
     * applies only to the GetChatMainPojo reply.
     */
    @POST("getAllChat")
    Observable<GetChatMainPojo> getAllChat(@Body RequestBody body);

    @Multipart
    @POST("getAllChatWithFile")
    Observable<GetChatMainPojo> getAllChatWithFile(@Part("body") RequestBody body, @Part MultipartBody.Part file);

    /**
     * URL paths are matched as written, so the mixed capitalisation of this path must be kept.
     */
    @POST("getAllCHathistoryFront")
    Observable<GetChatMainHistoryPojo> getAllCHathistoryFront(@Body RequestBody body);

    @POST("getAllStaff")
    Observable<GetStaffListChatPOJO> getAllStaff(@Body RequestBody body);

    /**
     * Because keys follow parameter order, subjectId comes first in this query; p5 is sent under
     * that key and, as a primitive, always.
     */
    @GET("getAnnouncement")
    Call<List<ElearningAnouncementModel>> getAnnouncement(@Query("subjectId") int subjectId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("orgId") Integer orgId, @Query("p5") int p5);

    /**
     * Returns the base GetApikeyPojo; subscriptionpaymentgetMobileAppArray parses the same fields
     * plus its own.
     */
    @POST("getAPIKEY")
    Call<GetApikeyPojo> getAPIKEY(@Body RequestBody body);

    /**
     * areaId is a primitive and always sent, so a 0 goes out as areaId=0 instead of being omitted.
     */
    @GET("getareaDetailModal")
    Call<AreaDetailModal> getareaDetailModal(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("areaId") int areaId, @Query("mode") String mode);

    @GET("getareaWiseModal")
    Call<AreaWiseModal> getareaWiseModal(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("mode") String mode);

    /**
     * A Call with boxed org and academic ids and no teacher filter, unlike
     * getAssignmentForAdministrator below; sectionId is always sent.
     */
    @GET("getAssignmentForAdmin")
    Call<GetAdminAssignmentPOJO> getAssignmentForAdmin(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("sectionId") int sectionId);

    /**
     * teacherId is a String, so a null leaves it out of the query while the three long ids are
     * always present.
     */
    @GET("getAssignmentForAdministrator")
    Observable<GetAdminAssignmentPOJO> getAssignmentForAdministrator(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("sectionId") long sectionId, @Query("teacherId") String teacherId);

    /**
     * Six primitive ids, so every key appears in the URL even when its value is 0.
     */
    @GET("getAssignmentSectionList")
    Observable<GetAssignmentSectionPOJO> getAssignmentSectionList(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("sectionId") long sectionId, @Query("subjectId") long subjectId, @Query("teacherId") long teacherId, @Query("sectionIdFk") long sectionIdFk);

    /**
     * The reply is a JSON array parsed into a List; an empty array gives an empty list.
     */
    @GET("getAssignmentSubjectList")
    Call<List<SubjectListElearningmodel>> getAssignmentSubjectList(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classId") long classId, @Query("sectionId") long sectionId, @Query("staffId") long staffId);

    @GET("getAssignmentChapterList")
    Call<List<ChapterListElearningmodel>> getAssignmentChapterList(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classId") long classId, @Query("subjectId") long subjectId);

    /**
     * Same four primitive ids as getAssignmentChapterList, with chapterId in place of subjectId.
     */
    @GET("getAssignmentSubChapterList")
    Call<List<SubChapterMasterDetailsModel>> getAssignmentSubChapterList(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classId") long classId, @Query("chapterId") long chapterId);

    /**
     * All three ids are boxed, so a null studentId drops that key and the server receives only the
     * org and academic ids.
     */
    @GET("getAttendanceReportForParent")
    Observable<GetAttendancePOJO> getAttendanceReportForParent(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("studentId") Integer studentId);

    /**
     * Seven parameters mixing boxed and primitive types: orgId, academicId, classId and branchId
     * may be dropped as null, while subjectId and p6 are always sent.
     */
    @GET("getChapterMasterDetails")
    Call<List<ChapterListElearningmodel>> getChapterMasterDetails(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("branchId") Integer branchId, @Query("subjectId") int subjectId, @Query("p6") int p6, @Query("mode") String mode);

    /**
     * Five boxed ids, each dropped when null; getSectionDetails takes the same ids plus classId,
     * with userRoleId and userTypeId in the reverse order.
     */
    @GET("getCircularClassDetails")
    Call<GetCircularClassPOJO> getCircularClassDetails(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("staffId") Integer staffId, @Query("userTypeId") Integer userTypeId, @Query("userRoleId") Integer userRoleId);

    /**
     * p3 and p4 go under those keys; lastDate is passed through as text with its format unchecked
     * here, and a null omits it.
     */
    @GET("getCircularParentForAdminAsyn")
    Observable<GetAdminCircularParentPOJO> getCircularParentForAdminAsyn(@Query("orgId") long orgId, @Query("classIds") String classIds, @Query("p3") long p3, @Query("p4") long p4, @Query("lastDate") String lastDate);

    @GET("getCircularStaffDetail")
    Observable<GetCircularStaffPOJO> getCircularStaffDetail(@Query("orgId") long orgId);

    @GET("getCircularStaffObservable")
    Observable<GetStaffCircularPOJO> getCircularStaffObservable(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("staffId") long staffId, @Query("lastDate") String lastDate);

    /**
     * classId and sectionId are primitives, so both are sent even as 0, while the boxed org and
     * academic ids may be dropped.
     */
    @GET("getclassDetailModal")
    Call<ClassDetailModal> getclassDetailModal(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") int classId, @Query("sectionId") int sectionId, @Query("mode") String mode);

    @GET("getclassWiseModal")
    Call<ClassWiseModal> getclassWiseModal(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("mode") String mode);

    @GET("getClassWiseStudents")
    Call<ClassWiseStudents> getClassWiseStudents(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId);

    /**
     * Sends no academicId; only orgId, the caller's date text and mode go out.
     */
    @GET("getdaystaffreport")
    Call<DayStaffModal> getdaystaffreport(@Query("orgId") Integer orgId, @Query("date") String date, @Query("mode") String mode);

    @GET("getDiaryForParent")
    Observable<GetDiaryPOJO> getDiaryForParent(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("studentId") Integer studentId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Sends no orgId; the list is selected by subjectId, academicId, classId and subChapterId
     * only.
     */
    @GET("getdoclist")
    Call<List<ElearningPdfViewModel>> getdoclist(@Query("subjectId") int subjectId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("subChapterId") int subChapterId);

    @GET("getenquiryName")
    Call<RegistrationStudentListModel> getenquiryName(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") int classId);

    /**
     * The Authorization header carries the argument unchanged; a null argument omits the header
     * entirely, just as a null Integer omits its query key.
     */
    @GET("getExamType")
    Observable<GetExamTypePOJO> getExamType(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Header("Authorization") String authorization);

    /**
     * Six boxed ids plus a name string; any null among them is dropped from the query.
     */
    @GET("getFeeGeneratedReceipt")
    Observable<GetReceiptPOJO> getFeeGeneratedReceipt(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("branchId") Integer branchId, @Query("term") Integer term, @Query("studentId") Integer studentId, @Query("name") String name);

    /**
     * Takes primitive longs, unlike the boxed ids of getFeeGeneratedReceipt, so none of its ids
     * can be omitted.
     */
    @GET("getFeeReportParent")
    Observable<GetFeeDetailPOJO> getFeeReportParent(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classId") long classId, @Query("branchId") long branchId, @Query("studentId") long studentId, @Query("name") String name);

    /**
     * Key order is subjectId, academicId, classId, mode, orgId, matching the parameters; subjectId
     * is a primitive and always sent.
     */
    @GET("getLiveClass")
    Call<List<LiveClassListModel>> getLiveClass(@Query("subjectId") int subjectId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("mode") String mode, @Query("orgId") Integer orgId);

    /**
     * pageIndex is boxed, so a null drops it from the query.
     */
    @GET("getMonthAttendanceReportForParent")
    Observable<MonthAttendancePOJO> getMonthAttendanceReportForParent(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("pageIndex") Integer pageIndex);

    @GET("getmonthstaffreport")
    Call<MonthStaffModal> getmonthstaffreport(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("monthId") int monthId);

    /**
     * Returns a List; studentId is boxed, so a null sends the request without that key, while
     * classId, sectionId and monthId are always sent.
     */
    @GET("getmonthwisereport")
    Call<List<MonthwisereportModal>> getmonthwisereport(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") int classId, @Query("sectionId") int sectionId, @Query("monthId") int monthId, @Query("studentId") Integer studentId);

    @GET("getNumberOfLogin")
    Call<NumberOfLoginModel> getNumberOfLogin(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId);

    @GET("getOverallCountRegistration")
    Call<OverallCountRegistration> getOverallCountRegistration(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId);

    /**
     * Unlike getOverallStaffName below, sends no academicId.
     */
    @GET("getOverallStaff")
    Call<OverallStaff> getOverallStaff(@Query("orgId") Integer orgId, @Query("mode") String mode);

    @GET("getOverallStaffName")
    Call<OverallStaffName> getOverallStaffName(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("mode") String mode);

    @GET("getOverAllStudent")
    Call<OverAllStudent> getOverAllStudent(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("mode") String mode);

    /**
     * Eight parameters, all ids primitive and always sent; lastDate and mode are the only values a
     * null can drop.
     */
    @GET("getParentAssignment")
    Observable<GetAssignmentPOJO> getParentAssignment(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classId") long classId, @Query("branchId") long branchId, @Query("sectionId") long sectionId, @Query("studentId") long studentId, @Query("lastDate") String lastDate, @Query("mode") String mode);

    /**
     * Same rule as getParentAssignment: the six long ids are always sent, and only lastDate and
     * mode can vanish as null.
     */
    @GET("getParentInbox")
    Observable<GetCircularPOJO> getParentInbox(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("userTypeId") long userTypeId, @Query("staffId") long staffId, @Query("classId") long classId, @Query("studentId") long studentId, @Query("lastDate") String lastDate, @Query("mode") String mode);

    /**
     * The reply is parsed by the Gson converter into a String, since ApiClient registers no other
     * converter.
     */
    @GET("getPrintReceiptUrl")
    Call<String> getPrintReceiptUrl(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("voucherId") int voucherId);

    /**
     * Returns GetTimeTablePeriodsCountPojo, the type that insertOffline and imageFileUpload also
     * parse their replies into.
     */
    @GET("getperiodcount")
    Call<GetTimeTablePeriodsCountPojo> getperiodcount(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") Integer classId);

    /**
     * The last value goes under the key s.
     */
    @GET("getReportType")
    Observable<GetResultTypePOJO> getReportType(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("term") Integer term, @Query("studentId") Integer studentId, @Query("s") String s);

    @GET("getRegistrationClassList")
    Call<RegistrationCLassListModel> getRegistrationClassList(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId);

    /**
     * Six boxed ids; userRoleId precedes userTypeId here, the reverse of getCircularClassDetails,
     * and the keys appear in that order.
     */
    @GET("getSectionDetails")
    Call<GetClassAttendancePOJO> getSectionDetails(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("staffId") Integer staffId, @Query("classId") Integer classId, @Query("userRoleId") Integer userRoleId, @Query("userTypeId") Integer userTypeId);

    @GET("getstaffandroidtimetable")
    Call<List<TimeTableModel>> getstaffandroidtimetable(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("staffId") Integer staffId);

    @GET("getstaffDetailModal")
    Call<StaffDetailModal> getstaffDetailModal(@Query("orgId") Integer orgId, @Query("staffId") Integer staffId, @Query("mode") String mode);

    @GET("getstafftakeattendance")
    Call<List<StaffTakeGetAttendModal>> getstafftakeattendance(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("date") String date, @Query("mode") String mode);

    @GET("getstudentandroidtimetable")
    Call<List<TimeTableModel>> getstudentandroidtimetable(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("sectionId") Integer sectionId);

    @GET("getstudentDetailModal")
    Call<StudentDetailModal> getstudentDetailModal(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("studentId") int studentId, @Query("mode") String mode);

    /**
     * sectionId comes before academicId in this query, following the parameter order.
     */
    @GET("getStudentDetails")
    Call<GetStudentNameDetailsPOJO> getStudentDetails(@Query("orgId") Integer orgId, @Query("sectionId") Integer sectionId, @Query("academicId") Integer academicId, @Query("date") String date);

    @GET("getStudentExamResult")
    Call<ChartPojoModel> getStudentExamResult(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("sectionId") Integer sectionId, @Query("branchId") Integer branchId, @Query("studentId") Integer studentId);

    @GET("getStudentExamMarkList")
    Call<GetResultSchedulePOJO> getStudentExamMarkList(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("studentId") Integer studentId, @Query("examId") Integer examId);

    @GET("getStudentPersonalDetails")
    Call<GetStudentDetailsPOJO> getStudentPersonalDetails(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("studentId") Integer studentId);

    /**
     * As with getExamType, the Authorization header is omitted when the argument is null.
     */
    @GET("getStudentExamScheduleReport")
    Observable<GetExamSchedulePOJO> getStudentExamScheduleReport(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("studentId") Integer studentId, @Query("examTypeId") Integer examTypeId, @Header("Authorization") String authorization);

    /**
     * academicYear is a free string passed as given, alongside the numeric academicId.
     */
    @GET("getStudentHolidayReport")
    Observable<GetHolidaysPOJO> getStudentHolidayReport(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("academicYear") String academicYear);

    /**
     * classId and sectionId are primitives, so a 0 reaches the server as 0 rather than being left
     * out.
     */
    @GET("getstudentNamesModel")
    Call<StudentNamesModel> getstudentNamesModel(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") int classId, @Query("sectionId") int sectionId, @Query("mode") String mode);

    /**
     * Parameters are in alphabetical order of key, so a positional call must follow that order;
     * chapterId, p7 and subjectId are primitives and always sent.
     */
    @GET("getSubChapterMasterDetailselearning")
    Call<List<SubChapterMasterDetailsModel>> getSubChapterMasterDetailselearning(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("branchId") Integer branchId, @Query("chapterId") int chapterId, @Query("classId") Integer classId, @Query("mode") String mode, @Query("p7") int p7, @Query("subjectId") int subjectId);

    @GET("getSubjectListElearning")
    Call<List<SubjectListElearningmodel>> getSubjectListElearning(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") Integer classId);

    /**
     * Every argument except mode is a primitive, so p1, p2 and userId always appear in the query.
     */
    @GET("getsubscriptionlist")
    Call<List<Subscriptionmodel>> getsubscriptionlist(@Query("p1") int p1, @Query("p2") int p2, @Query("userId") int userId, @Query("mode") String mode);

    @GET("getTextBookElearning")
    Call<List<TextBookModel>> getTextBookElearning(@Query("subjectId") int subjectId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("orgId") Integer orgId);

    /**
     * Sends no orgId; the boxed academicId and classId may be dropped as null.
     */
    @GET("getTextBooklist")
    Call<List<ImagelistModel>> getTextBooklist(@Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("subjectId") int subjectId, @Query("subChapterId") int subChapterId);

    @GET("getTransportReport")
    Observable<GetTransportPOJO> getTransportReport(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("studentId") Integer studentId, @Query("mode") String mode);

    @GET("getTransportRouteDetails")
    Call<TransportRouteDetails> getTransportRouteDetails(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("mode") String mode);

    /**
     * routeId is a primitive, so every call names a route, even route 0.
     */
    @GET("getTransportRouteStudentsName")
    Call<TransportRouteStudentsName> getTransportRouteStudentsName(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("routeId") int routeId, @Query("mode") String mode);

    @GET("getvideolist")
    Call<List<ElearningVideoURLModel>> getvideolist(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("classId") Integer classId, @Query("subjectId") int subjectId, @Query("subChapterId") int subChapterId);

    @GET("getyearstaffreport")
    Call<List<YearstaffModal>> getyearstaffreport(@Query("orgId") Integer orgId, @Query("academicId") Integer academicId);

    /**
     * Multipart, yet only the file is in the body: adId, the ids and fileName go in the query
     * string.
     */
    @Multipart
    @POST("imageFileUpload")
    Call<GetTimeTablePeriodsCountPojo> imageFileUpload(@Query("adId") int adId, @Query("orgId") Integer orgId, @Query("academicId") Integer academicId, @Query("fileName") String fileName, @Part MultipartBody.Part file);

    /**
     * The reply is parsed as GetChatMainPojo, the same type as the chat calls.
     */
    @POST("insertLoginTime")
    Observable<GetChatMainPojo> insertLoginTime(@Body RequestBody body);

    /**
     * The RequestBody goes as is; only the reply passes through Gson.
     */
    @POST("insertOffline")
    Call<GetTimeTablePeriodsCountPojo> insertOffline(@Body RequestBody body);

    /**
     * Unlike getCircularClassDetails, this takes primitive ints, all always sent, and names the
     * last key roleId instead of userRoleId.
     */
    @GET("requestCircularClassDetails")
    Observable<GetCircularClassPOJO> requestCircularClassDetails(@Query("orgId") int orgId, @Query("academicId") int academicId, @Query("staffId") int staffId, @Query("userTypeId") int userTypeId, @Query("roleId") int roleId);

    /**
     * Call<Integer>: the reply must parse as a JSON number, so a non-numeric reply fails
     * conversion and reaches the callback's onFailure.
     */
    @POST("return_response_mobileApp_TracknPay")
    Call<Integer> return_response_mobileApp_TracknPay(@Body RequestBody body);

    /**
     * No body parameter: the twelve values, including the title and message text, all travel in
     * the query string, and the eight ids are primitive and always present.
     */
    @POST("sendAssignment")
    Observable<SendAssignmentPOJO> sendAssignment(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classId") long classId, @Query("sectionId") long sectionId, @Query("subjectId") long subjectId, @Query("chapterId") long chapterId, @Query("subChapterId") long subChapterId, @Query("staffId") long staffId, @Query("title") String title, @Query("message") String message, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * The upload twin of sendAssignment: the same twelve query values plus fileName, genFileName,
     * fileSize and fileDuration, with the file as the only multipart part. fileSize is a boxed
     * Integer, so a null drops it.
     */
    @Multipart
    @POST("sendAssignmentWithFile")
    Observable<SendAssignmentPOJO> sendAssignmentWithFile(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classId") long classId, @Query("sectionId") long sectionId, @Query("subjectId") long subjectId, @Query("chapterId") long chapterId, @Query("subChapterId") long subChapterId, @Query("staffId") long staffId, @Query("title") String title, @Query("message") String message, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("fileName") String fileName, @Query("genFileName") String genFileName, @Query("fileSize") Integer fileSize, @Query("fileDuration") String fileDuration, @Part MultipartBody.Part file);

    /**
     * The text-only counterpart of sendMessageWithFile: the same class-targeted values without the
     * four file details.
     */
    @POST("sendMessageCircular")
    Observable<SendAssignmentPOJO> sendMessageCircular(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classIds") String classIds, @Query("message") String message, @Query("date") String date, @Query("localId") String localId, @Query("mode") String mode);

    /**
     * Query order puts the four file details between message and date; the file is the only part
     * in the body.
     */
    @Multipart
    @POST("sendMessageWithFile")
    Observable<SendAssignmentPOJO> sendMessageWithFile(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classIds") String classIds, @Query("message") String message, @Query("fileName") String fileName, @Query("genFileName") String genFileName, @Query("fileSize") Integer fileSize, @Query("fileDuration") String fileDuration, @Query("date") String date, @Query("localId") String localId, @Query("mode") String mode, @Part MultipartBody.Part file);

    /**
     * Targets classes by classIds like sendMessageWithFile, adding the sender's staffId,
     * userTypeId and userRoleId; sendStaffMessageWithFile, despite the similar name, targets
     * staffIds instead.
     */
    @Multipart
    @POST("sendMessageWithFileStaff")
    Observable<SendAssignmentPOJO> sendMessageWithFileStaff(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("classIds") String classIds, @Query("message") String message, @Query("fileName") String fileName, @Query("genFileName") String genFileName, @Query("fileSize") Integer fileSize, @Query("fileDuration") String fileDuration, @Query("date") String date, @Query("localId") String localId, @Query("mode") String mode, @Query("staffId") long staffId, @Query("userTypeId") long userTypeId, @Query("userRoleId") long userRoleId, @Part MultipartBody.Part file);

    /**
     * The reply is read as a JSON number, as with return_response_mobileApp_TracknPay.
     */
    @POST("sendResponsePayment")
    Call<Integer> sendResponsePayment(@Body RequestBody body);

    /**
     * Call<Boolean>: the reply must parse as JSON true or false; sendStudentattendance reads its
     * reply the same way.
     */
    @POST("sendStaffattendance")
    Call<Boolean> sendStaffattendance(@Body RequestBody body);

    @POST("sendStudentattendance")
    Call<Boolean> sendStudentattendance(@Body RequestBody body);

    /**
     * Addresses staff through staffIds, with no classIds and no sender ids, otherwise the same
     * values as sendMessageWithFile.
     */
    @Multipart
    @POST("sendStaffMessageWithFile")
    Observable<SendAssignmentPOJO> sendStaffMessageWithFile(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("staffIds") String staffIds, @Query("message") String message, @Query("fileName") String fileName, @Query("genFileName") String genFileName, @Query("fileSize") Integer fileSize, @Query("fileDuration") String fileDuration, @Query("date") String date, @Query("localId") String localId, @Query("mode") String mode, @Part MultipartBody.Part file);

    /**
     * Text-only counterpart of sendStaffMessageWithFile: the same values minus the four file
     * details.
     */
    @POST("sendStaffTextMessage")
    Observable<SendAssignmentPOJO> sendStaffTextMessage(@Query("orgId") long orgId, @Query("academicId") long academicId, @Query("staffIds") String staffIds, @Query("message") String message, @Query("date") String date, @Query("localId") String localId, @Query("mode") String mode);

    /**
     * A POST carrying only query values; a null orgId drops that key while p1 and subscriptionId
     * are always sent.
     */
    @POST("subscription_printInvoice")
    Call<Integer> subscription_printInvoice(@Query("p1") int p1, @Query("subscriptionId") int subscriptionId, @Query("orgId") Integer orgId);

    /**
     * Parses into the subclass, so one JSON object fills both the GetApikeyPojo fields and amount,
     * org_Name and mode.
     */
    @POST("subscriptionpaymentgetMobileAppArray")
    Call<SubscriptiongetArrayModel> subscriptionpaymentgetMobileAppArray(@Body RequestBody body);
}
