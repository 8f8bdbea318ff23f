/*
 * Declares the HTTP endpoints the app calls, in two groups. Methods returning retrofit2.Call use
 * the retrofit2 annotations, and each takes the full target URL at call time through @Url. Methods
 * returning retrofit.Call use the older retrofit package's annotations, with relative paths such
 * as "Home/login/" resolved against the base URL of the client that builds them. Request bodies
 * are the Req_* classes, and response bodies map onto the Result_* and Pojo types.
 */
package com.telrevo.API_Packs;

import com.google.gson.JsonObject;
import com.telrevo.API_Request.Req_Import_Insp;
import com.telrevo.API_Request.Req_Login;
import com.telrevo.API_Request.Req_Mail_Report;
import com.telrevo.API_Request.Req_Send_Mail_Report;
import com.telrevo.API_Request.Req_Update_Status;
import com.telrevo.API_Request.Req_Upload_Insp;
import com.telrevo.Pojo_Classes.CheckListData;
import com.squareup.okhttp.ResponseBody;

import retrofit.http.Headers;
import retrofit.http.Query;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RetrofitObjectAPI {

    /**
     * Posts program and assessor_id as form-encoded fields to the URL given by the caller, and
     * parses the reply as ClaimForDoe.
     */
    @FormUrlEncoded
    @POST
    Call<ClaimForDoe> ClaimForDOE(@Url String url, @Field("program") String program,
                                  @Field("assessor_id") String assessor_id);

    /**
     * Sends the five address parts as form fields to a caller-supplied URL and reads the reply as
     * NewAddressCreation.
     */
    @FormUrlEncoded
    @POST
    Call<NewAddressCreation> GetNewAddress(@Url String url, @Field("address_line_1") String address_line_1,
                                           @Field("address_line_2") String address_line_2, @Field("city") String city, @Field("state") String state,
                                           @Field("postal_code") String postal_code);

    /**
     * GET on a URL built entirely by the caller, with the response body handed back as a String.
     */
    @Headers("Accept:text/plain")
    @GET
    Call<String> GetAccessValidateAddress(@Url String url);

    /**
     * Posts a raw string body to a caller-supplied URL and returns the reply as a String.
     */
    @Headers("Accept:text/plain")
    @POST
    Call<String> GetAccessPDF(@Url String url, @Body String data);


    /**
     * Every address part, the lookup type and the api-key travel as query parameters on
     * "properties". The response comes back as a raw ResponseBody, and nothing maps it to a model.
     */
    @retrofit.http.GET("properties")
    retrofit.Call<ResponseBody> GetValidateApi(@Query("address_line_1") String address_line_1,
                                            @Query("address_line_2") String address_line_2,
                                            @Query("city") String city, @Query("state") String state,
                                            @Query("postal_code") String postal_code,
                                            @Query("lookup_type") String lookup_type,
                                            @Query("api-key") String apikey
                                            );
    @retrofit.http.POST("Home/login/")
    @Headers("Content-Type: application/json")
    retrofit.Call<Result_Login> GetLogin(@retrofit.http.Body Req_Login req_login);

    /**
     * GetMailReport and GetSendMailReport post to the same Home/SendEmail path and differ only in
     * the request type they serialize.
     */
    @retrofit.http.POST("Home/SendEmail")
    @Headers("Content-Type: application/json")
    retrofit.Call<Result_Mail_Report> GetMailReport(@retrofit.http.Body Req_Mail_Report req_mail_report);

    @retrofit.http.POST("Home/SendEmail")
    @Headers("Content-Type: application/json")
    retrofit.Call<Result_Mail_Report> GetSendMailReport(@retrofit.http.Body Req_Send_Mail_Report req_send_mail_report);

    /**
     * All three values are sent as query parameters of a POST with no body.
     */
    @retrofit.http.POST("Home/ChangePassword")
    retrofit.Call<Result_Update_Password> GetNewPassowrd(@Query("username") String username,
                                                         @Query("currpassword") String currpassword,
                                                         @Query("newpassword") String newpassword);

    /**
     * DocumentTypeId selects which checklist is fetched, and the reply fills CheckListData, whose
     * items Adapter_CheckList displays.
     */
    @retrofit.http.GET("Import/get_check_list")
    retrofit.Call<CheckListData> GetChecklistData(@Query("DocumentTypeId") int DocumentTypeId);

    /**
     * Posts with no body at all; both this and GetVersionChecking take no parameters.
     */
    @Headers("Content-Type: application/json")
    @retrofit.http.POST("Home/ListOfCompany")
    retrofit.Call<Result_CompanyList> GetCompanyList();

    @retrofit.http.POST ("Home/CheckForUpdate")
    retrofit.Call<Result_VersionChecking> GetVersionChecking();

    @retrofit.http.POST("Home/ForgotPassword")
    retrofit.Call<String> GetForgetPassword(@Query("Username")String username);

    /**
     * The body carries the SRID and InspectorId fields of Req_Import_Insp.
     */
    @retrofit.http.POST("Home/OnlineDashboard/")
    retrofit.Call<Result_Dashboard> GetOnlineDashboard(@retrofit.http.Body Req_Import_Insp req_import_insp);

    /**
     * Posts a Gson JsonObject built by the caller as the body and returns the raw response without
     * mapping it.
     */
    @retrofit.http.POST("Import/PostGBRAddressDetails")
    retrofit.Call<ResponseBody> PostGBRData(@retrofit.http.Body JsonObject object);

    @retrofit.http.GET ("Import/get_homeenergy_data")
    retrofit.Call<Result_Import_Insp> GetImportInsp(@Query("Username") String username);

    /**
     * Uploads the whole inspection, with every section of Req_Upload_Insp, as one JSON body.
     */
    @Headers("Content-Type: application/json")
    @retrofit.http.POST ("Import/ImportEnergyData")
    retrofit.Call<Result_Submit_Insp> GetSubmitInsp(@retrofit.http.Body Req_Upload_Insp req_upload_insp);

    @Headers("Content-Type: application/json")
    @retrofit.http.POST ("Home/UpdateInspectionStatus")
    retrofit.Call<Result_Update_Status> GetUpdateStatus(@retrofit.http.Body Req_Update_Status req_update_status);

    /**
     * The SRID goes as a query parameter rather than a body, so Req_Access_Report is not involved
     * in this call.
     */
    @retrofit.http.POST("Home/AccessReport")
    retrofit.Call<Result_Access_Report> GetAccessReport(@Query("SRID") String SRID);

}
