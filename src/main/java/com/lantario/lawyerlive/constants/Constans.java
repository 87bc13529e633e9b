/*
 * Shared constants: base URLs for the API, attachments, images, video, the help PDF, live
 * streaming and update checks, plus string keys and live status codes.
 */
package com.lantario.lawyerlive.constants;

public class Constans {

    /**
     * Retrofit requires a base URL that ends with a slash, and this value has one.
     */
    public static final String baseUrl = "https://api.legalportal.example/";

    public static final String baseAnnexUrl  = "http://v.legalportal.example/";
    public static final String baseHelpCenter = "http://v.legalportal.example/images/help/helpm.pdf";
    public static final String baseImgUrl  = "http://v.legalportal.example/";
    public static final String baseUrlDebug = "http://192.168.2.219:10001/";
    public static final String baseUrlRelease = "https://api.legalportal.example/";
    public static final boolean isDebug = false;
    public static final String TOKEN = "token";
    public static final String TOKEN_NOHEADER = "tokenNoHeader";
    public static final String baseVideoUrl = "http://v.legalportal.example/";

    public static final String liveUrl = "rtmp://live.legalportal.example/live/lawyer";


    public static final String IS_LOGINED = "isLogined";
    public static final String LAWYER_ID = "lawyerId";
    public static final String USER_IMG = "userImg";
    public static final String ACCOUNT = "account";
    public static final String USER_NAME = "userName";
    public static final String PWD = "pwd";
    public static final String MINE_CENTER = "mine_center";
    public static final String LOOK_NOTICE = "looknotice";

    /**
     * -1 falls outside the live status values 0 to 3 and 9 below, so it cannot be confused with
     * one of them.
     */
    public static final Integer CHANGE_LAWYER = -1;

    /**
     * The status codes are boxed Integers, so compare them with equals, because == between two
     * Integer objects compares identity rather than value.
     */
    public static final Integer LIVE_STATUS_PLAN = 0;
    public static final Integer LIVE_STATUS_START = 1;
    public static final Integer LIVE_STATUS_END = 2;
    public static final Integer LIVE_STATUS_CANCEL = 3;
    /**
     * STOP is 9, which leaves a gap after CANCEL's 3, so these codes cannot be treated as a
     * continuous range.
     */
    public static final Integer LIVE_STATUS_STOP = 9;
    /**
     * baseWebUrl ends with a slash but baseSampleSearch does not, so a path appended to
     * baseSampleSearch has to supply its own leading slash.
     */
    public static final String baseWebUrl  = "https://m.itslaw.com/mobile/";
    public static final String baseSampleSearch  = "https://m.itslaw.com/mobile";
    public static final String baseLawyerSearch  = "https://flk.npc.gov.cn/";
    /**
     * The package name is fixed in the query string, so any change to the application id must also
     * be made here.
     */
    public static final String updateUrl = "http://app.updates.example/app/checks?pkg=com.lantario.lawyerlive";

}
