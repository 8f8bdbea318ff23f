package com.telrevo.API_Request;

/**
 * Body type of the older Home/SendEmail call (RetrofitObjectAPI.GetMailReport). Nothing builds
 * or fills one, so it declares no fields.
 */
public class Req_Mail_Report {
}
