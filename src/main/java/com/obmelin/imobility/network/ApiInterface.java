/*
 * Declares the Retrofit HTTP endpoints the app calls for routes, stops, arrival estimates,
 * tickets, passes, payments, KYC, feedback, trips and ads. Each method only describes a request;
 * Retrofit builds the implementation, and callers run the returned Call with execute or enqueue,
 * each Call being usable once. Relative paths resolve against the base URL of the Retrofit
 * instance that created this interface. Request objects passed as @Body and the declared response
 * types are converted by that instance's converter, so their fields must match the JSON each
 * endpoint exchanges.
 */
package com.obmelin.imobility.network;

import com.obmelin.imobility.network.livemap.NearByBusResponse;
import com.obmelin.imobility.network.model.AddFeedbackRequest;
import com.obmelin.imobility.network.model.AllRouteRequest;
import com.obmelin.imobility.network.model.BusStopMasterRequest;
import com.obmelin.imobility.network.model.CardSaleWithRechargeRequest;
import com.obmelin.imobility.network.model.GetFareRequest;
import com.obmelin.imobility.network.model.GetPassTransationRequest;
import com.obmelin.imobility.network.model.GetTicketRequest;
import com.obmelin.imobility.network.model.ImobusLoginRequest;
import com.obmelin.imobility.network.model.ImobusOtpVerifyRequest;
import com.obmelin.imobility.network.model.MyTripRecordRequest;
import com.obmelin.imobility.network.model.NearestStopEtaRequest;
import com.obmelin.imobility.network.model.PassListRequest;
import com.obmelin.imobility.network.model.PassTransationCompletedRequest;
import com.obmelin.imobility.network.model.PassengerDetailbyCardnoRequest;
import com.obmelin.imobility.network.model.SearchEtaByRouteRequest;
import com.obmelin.imobility.network.model.SearchEtaByStopRequest;
import com.obmelin.imobility.network.model.SearchEtabyStopnameRequest;
import com.obmelin.imobility.network.model.SearchRequest;
import com.obmelin.imobility.network.model.SearchbusbyrouteRequest;
import com.obmelin.imobility.network.model.StopwiseBusRequest;
import com.obmelin.imobility.network.model.TransactionCompleteRequest;
import com.obmelin.imobility.network.model.TransactionInitiateRequest;
import com.obmelin.imobility.network.model.ViewFeedbackRequest;
import com.obmelin.imobility.network.model.ViewKycRequest;
import com.obmelin.imobility.network.model.ViewPassCategoryRequest;
import com.obmelin.imobility.network.model.ViewPassTypeRequest;
import com.obmelin.imobility.network.model.ViewPassengerTypeRequest;
import com.obmelin.imobility.network.model.ViewTicketFareRequest;
import com.obmelin.imobility.network.response.AdsList.AdsResponse;
import com.obmelin.imobility.network.response.BusStopMaster.BusStopMasterRespons;
import com.obmelin.imobility.network.response.CardSaleWithRecharge.CardSaleWithRechargeResponse;
import com.obmelin.imobility.network.response.GetAllRouteResponse.AllRouteResponse;
import com.obmelin.imobility.network.response.MyTrip.MyTripRecordResponse;
import com.obmelin.imobility.network.response.PassengerDetailbyCardno.PassengerDetailbyCardnoResponse;
import com.obmelin.imobility.network.response.Passlist.PassListResponse;
import com.obmelin.imobility.network.response.RouteDetail.SearchBusbyRoutResponse;
import com.obmelin.imobility.network.response.SearchEtabyStopname.SearchEtabyStopnameResponse;
import com.obmelin.imobility.network.response.StopwiseBus.StopwiseBusResponse;
import com.obmelin.imobility.network.response.ViewKyc.ViewKycResponse;
import com.obmelin.imobility.network.response.ViewRouteLine.ViewRouteLineResponse;
import com.obmelin.imobility.network.response.addfeed.AddFeedbackResponse;
import com.obmelin.imobility.network.response.categories.PassCategoryResponse;
import com.obmelin.imobility.network.response.conteectus.ContactUsResponse;
import com.obmelin.imobility.network.response.etanew.SearchEtaByStopResponse;
import com.obmelin.imobility.network.response.getPass.GetPassResponse;
import com.obmelin.imobility.network.response.getPassTransaction.GetPassTransationResponse;
import com.obmelin.imobility.network.response.getTicket.GetTicketResponse;
import com.obmelin.imobility.network.response.getfare.GetFareResponse;
import com.obmelin.imobility.network.response.loginNew.ImobusLoginResponse;
import com.obmelin.imobility.network.response.neareststopeta.NearestStopEtaResponse;
import com.obmelin.imobility.network.response.newsearch.SearchResponse;
import com.obmelin.imobility.network.response.otpVerify.ImobusOtpVerifyResponse;
import com.obmelin.imobility.network.response.passTransactionComplete.PassTransationCompletedResponse;
import com.obmelin.imobility.network.response.pass_type.PassTypeResponse;
import com.obmelin.imobility.network.response.route_detail.RouteDetailResponse;
import com.obmelin.imobility.network.response.saveKYCnew.SaveKYCResponse;
import com.obmelin.imobility.network.response.searchbusbyroute.SearchbusbyrouteResponse;
import com.obmelin.imobility.network.response.select_bus_fare.BusPassFareResponse;
import com.obmelin.imobility.network.response.transactionResponse.TransactionInitiateResponse;
import com.obmelin.imobility.network.response.transactioncompleteresponse.TransactionCompleteResponse;
import com.obmelin.imobility.network.response.viewTicketResponse.ViewTicketFareResponse;
import com.obmelin.imobility.network.response.view_pass_category.ViewCategoryResponse;
import com.obmelin.imobility.network.response.view_pass_type.ViewPassTypeResponse;
import com.obmelin.imobility.network.response.view_passenger.ViewPassengerTypeResponse;
import com.obmelin.imobility.network.response.viewfeed.ViewFeedbackResponse;
import com.obmelin.imobility.paytm.PaytmRequestModel;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Several endpoints share one request type or one response type, and two methods share a name, so
 * pick methods by path and parameter type rather than by name alone.
 */
public interface ApiInterface {
    /**
     * Form-encoded: every map entry becomes one key=value field in the POST body. The same path is
     * also used by getPassFares, getPassTypes and getPassCategories, so only the fields the caller
     * puts in the map set this request apart from those.
     */
    @FormUrlEncoded
    @POST("imobility_api.php")
    Call<RouteDetailResponse> getRouteDetail(@FieldMap HashMap<String, String> hashMap);

    /**
     * Same path and encoding as getRouteDetail; the body is parsed as BusPassFareResponse, so the
     * map must ask for fare data.
     */
    @FormUrlEncoded
    @POST("imobility_api.php")
    Call<BusPassFareResponse> getPassFares(@FieldMap HashMap<String, String> hashMap);

    @POST("public/get_stopwise_bus")
    Call<StopwiseBusResponse> getSearchBusResult(@Body StopwiseBusRequest stopwiseBusRequest);

    /**
     * Takes the same request type as getbusroutebothdirection and getviewrouteline, so one built
     * request can be sent to all three paths.
     */
    @POST("public/search_bus_by_route")
    Call<SearchbusbyrouteResponse> getSearchRouteDetail(@Body SearchbusbyrouteRequest searchbusbyrouteRequest);

    /**
     * Shares its request type with getSearchRouteDetail but parses into a different response
     * class, SearchBusbyRoutResponse.
     */
    @POST("public/search_bus_by_route_both_direction")
    Call<SearchBusbyRoutResponse> getbusroutebothdirection(@Body SearchbusbyrouteRequest searchbusbyrouteRequest);

    @POST("public/view_route_line")
    Call<ViewRouteLineResponse> getviewrouteline(@Body SearchbusbyrouteRequest searchbusbyrouteRequest);

    @POST("public/search")
    Call<SearchResponse> callSearchApi(@Body SearchRequest searchRequest);

    /**
     * Only the file parts and mobileNo go in the multipart body; fullName, gender, dateOfBirth,
     * mobileDeviceId and email travel in the URL query string. Retrofit leaves out any query
     * parameter whose value is null.
     */
    @Multipart
    @POST("public/save_kyc")
    Call<SaveKYCResponse> saveKYC(@Part MultipartBody.Part[] parts, @Query("fullName") String fullName, @Query("gender") String gender, @Query("dateOfBirth") String dateOfBirth, @Part("mobileNo") Long mobileNo, @Query("mobileDeviceId") String mobileDeviceId, @Query("email") String email);

    /**
     * A POST with no parameters, so Retrofit sends an empty request body.
     */
    @POST("public/view_live_buses")
    Call<NearByBusResponse> getmap();

    @GET
    Call<PaytmRequestModel> letsGenerateTxnToken(@Url String url, @Query("amount") String amount, @Query("order_id") String orderId);

    /**
     * Another form post to the shared path; its fields must select pass types so the body parses
     * as PassTypeResponse.
     */
    @FormUrlEncoded
    @POST("imobility_api.php")
    Call<PassTypeResponse> getPassTypes(@FieldMap HashMap<String, String> hashMap);

    @FormUrlEncoded
    @POST("imobility_api.php")
    Call<PassCategoryResponse> getPassCategories(@FieldMap HashMap<String, String> hashMap);

    /**
     * Uses the same request class as getTickets, so the same request can fetch passes or tickets.
     */
    @POST("rms/get_pass")
    Call<GetPassResponse> getBusPassNew(@Body GetTicketRequest getTicketRequest);

    @POST("rms/get_tickets")
    Call<GetTicketResponse> getTickets(@Body GetTicketRequest getTicketRequest);

    @POST("hrms/view_pass_fare_by_id")
    Call<GetFareResponse> getFare(@Body GetFareRequest getFareRequest);

    @POST("public/public_app_login")
    Call<ImobusLoginResponse> getlogin(@Body ImobusLoginRequest imobusLoginRequest);

    @POST("public/public_app_verify_otp")
    Call<ImobusOtpVerifyResponse> getotp(@Body ImobusOtpVerifyRequest imobusOtpVerifyRequest);

    /**
     * Returns NearestStopEtaResponse, the same type as getNearestEta, so both results can be
     * handled by the same code.
     */
    @POST("public/search_eta_by_route")
    Call<NearestStopEtaResponse> getsearchbyroute(@Body SearchEtaByRouteRequest searchEtaByRouteRequest);

    @POST("public/search_eta_by_stop")
    Call<SearchEtaByStopResponse> getsearchetabystop(@Body SearchEtaByStopRequest searchEtaByStopRequest);

    @POST("public/search_eta_by_stop_name")
    Call<SearchEtabyStopnameResponse> getsearchetabystopname(@Body SearchEtabyStopnameRequest searchEtabyStopnameRequest);

    @POST("hrms/view_route_stops_by_route_id")
    Call<BusStopMasterRespons> getStopList(@Body BusStopMasterRequest busStopMasterRequest);

    @POST("public/nearest_stop_eta")
    Call<NearestStopEtaResponse> getNearestEta(@Body NearestStopEtaRequest nearestStopEtaRequest);

    /**
     * Starts a ticket payment; getTransactionCompleteNew with a TransactionCompleteRequest is the
     * matching completion call.
     */
    @POST("rms/transaction_initiated")
    Call<TransactionInitiateResponse> getTransactionInitiateNew(@Body TransactionInitiateRequest transactionInitiateRequest);

    /**
     * No parameters; sent as a POST with an empty body.
     */
    @POST("public/public_contact_us")
    Call<ContactUsResponse> getcontactus();

    /**
     * Overloaded with the pass version further down; Java picks the overload from the argument's
     * static type, so passing a bare null literal will not compile.
     */
    @POST("rms/transaction_completed")
    Call<TransactionCompleteResponse> getTransactionCompleteNew(@Body TransactionCompleteRequest transactionCompleteRequest);

    /**
     * JSON-only way to start a pass payment; passinitiatedstudent reaches a separate path that
     * also takes files and returns the same response type.
     */
    @POST("rms/pass_transaction_initiated")
    Call<GetPassTransationResponse> getPassTransactionInitiateNew(@Body GetPassTransationRequest getPassTransactionRequest);

    @POST("hrms/view_pass_category")
    Call<ViewCategoryResponse> getViewPassCategoryTypes(@Body ViewPassCategoryRequest viewPassCategoryRequest);

    @POST("hrms/view_pass_type")
    Call<ViewPassTypeResponse> getViewPassTypes(@Body ViewPassTypeRequest viewPassTypeRequest);

    @POST("hrms/view_pass_fare_by_application_type")
    Call<PassListResponse> getview_pass_fare(@Body PassListRequest viewpassRequest);

    /**
     * Completes a pass payment; same method name as the ticket version, told apart only by the
     * PassTransationCompletedRequest parameter.
     */
    @POST("rms/pass_transaction_completed")
    Call<PassTransationCompletedResponse> getTransactionCompleteNew(@Body PassTransationCompletedRequest passTransationCompletedRequest);

    @POST("hrms/view_passenger_type")
    Call<ViewPassengerTypeResponse> getviewPessenger(@Body ViewPassengerTypeRequest viewPassengerTypeRequest);

    /**
     * mobileNo, passTypeId, categoryId, passengerTypeId and referenceByPersonMobileNo go as
     * multipart parts alongside the files; the others go in the query string as their toString
     * form, so a passFare of 250.0 is sent as passFare=250.0. Null values are left out of both the
     * query and the parts.
     */
    @Multipart
    @POST("rms/pass_transaction_initiated_with_file")
    Call<GetPassTransationResponse> passinitiatedstudent(@Part MultipartBody.Part[] parts, @Part("mobileNo") Long mobileNo, @Part("passTypeId") Long passTypeId, @Part("categoryId") Long categoryId, @Query("passDuration") String passDuration, @Query("passFare") Double passFare, @Query("passStartDate") String passStartDate, @Query("applicationType") String applicationType, @Query("isStudent") String isStudent, @Part("passengerTypeId") Long passengerTypeId, @Query("referenceByPersonName") String referenceByPersonName, @Part("referenceByPersonMobileNo") Long referenceByPersonMobileNo, @Query("appVersion") String appVersion);

    @POST("public/view_kyc")
    Call<ViewKycResponse> getviewkyc(@Body ViewKycRequest viewKycRequest);

    @POST("public/view_feedback")
    Call<ViewFeedbackResponse> getviewfeedback(@Body ViewFeedbackRequest viewFeedbackRequest);

    @POST("public/add_feedback")
    Call<AddFeedbackResponse> getaddfeedback(@Body AddFeedbackRequest addFeedbackRequest);

    /**
     * Looks up a passenger from a card number carried inside the request object.
     */
    @POST("rms/get_passenger_detail_by_card_no")
    Call<PassengerDetailbyCardnoResponse> getpassenger_detail_by_card_no(@Body PassengerDetailbyCardnoRequest passengerDetailbyCardnoRequest);

    @POST("public/public_app_monthly_transaction_details")
    Call<MyTripRecordResponse> get_My_Trip(@Body MyTripRecordRequest myTripRecordRequest);

    /**
     * Its request and response classes are named for card sale with recharge, while the path asks
     * for pass fares.
     */
    @POST("hrms/view_pass_fare_for_etvm")
    Call<CardSaleWithRechargeResponse> getview_pass_fare_for_etvm(@Body CardSaleWithRechargeRequest cardSaleWithRechargeRequest);

    @POST("aims/view_route")
    Call<AllRouteResponse> getRouteList(@Body AllRouteRequest allRouteRequest);

    /**
     * Sent to the same path group as getRouteList.
     */
    @POST("aims/view_stops_fare")
    Call<ViewTicketFareResponse> getFareDetail(@Body ViewTicketFareRequest viewTicketFareRequest);

    /**
     * No parameters; POSTs an empty body and parses the reply as AdsResponse.
     */
    @POST("public/public_app_ads")
    Call<AdsResponse> getads();
}
