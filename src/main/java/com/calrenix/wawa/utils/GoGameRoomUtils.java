/*
 * Sends the player into a game room only after the server confirms the room can be used, and picks
 * the screen for the room from its machine type. The public entry points (goGameRoom,
 * checkGameAndGoRoom, checkRoom, goBuyuOnlineRoom) call HttpUtil.checkLive first; on code 0 they
 * reach enterGameRoom, fetching a LiveBean through getRoomInfo when only an id or LiveRoomBean is
 * at hand. Other codes go to dealCheckLiveErrorCode, which shows a prop card, a hot room list or a
 * plain message. Shared static fields carry the loading dialog, the finish flag, the buyu mode,
 * the two-jaw cid and the fetched online room list between these asynchronous calls.
 */
package com.calrenix.wawa.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.bean.noble.GameChatPropsBean;
import com.calrenix.wawa.dialog.propcard.PropCardTipsDialog;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.BuyuRoomActivity;
import com.calrenix.wawa.gameroom.activity.BuyuRoomOnlineActivity;
import com.calrenix.wawa.gameroom.activity.CoinsGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.CoinsGoldGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.EmptyGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.FruitGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.GemGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.PCRoomFullScreenActivity;
import com.calrenix.wawa.gameroom.activity.PCSlotGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.TTQGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.TwojawGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.WawaThreeJawRoomActivity;
import com.calrenix.wawa.gameroom.dialog.queue.GameQueueTipsDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.TwoJawChooseRoomDialog;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpDellSuccess;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 游戏房间查询是否关机
 */
public class GoGameRoomUtils {

    /**
     * Log tag used by both L.d and android.util.Log calls in this class.
     */
    private static final String TAG = "GoGameRoomUtils";
    /**
     * Set outside this class; read only in the buyu branch of enterGameRoom, where true opens
     * BuyuRoomActivity directly with the cached online room list. Every failure path here and that
     * buyu branch reset it to false, so it lasts for one attempt.
     */
    public static boolean derectedGo;
    /**
     * Set by goGameRoom; when true, enterGameRoom or goBuyuRoom finishes the current activity
     * before starting the next one, then clears the flag so only one activity is finished.
     */
    public static boolean isFinishActivity;
    /**
     * Set outside this class and sent as the "roomCid" extra only when a "ufo" room is opened.
     */
    public static int cid;
    /**
     * Copied from goGameRoom's directStyle into each TwoJawChooseRoomDialog that showChooseRoom
     * builds.
     */
    private static int dialogStyles=1;
    /**
     * Holds only the most recent loading dialog; each check call replaces it, and the callbacks
     * dismiss it through getLoadingDialog, checking isShowing so that dismissing it twice does
     * nothing.
     */
    private static Dialog loadingDialog;
    /**
     * Server codes from checkLive that get their own handling in dealCheckLiveErrorCode; any other
     * non-zero code shows a message dialog.
     */
    public static final int ERROR_CODE_NO_WELFARE_CARD = 51017;
    public static final int ERROR_CODE_LEVEL_BUSY = 51018;
    public static boolean autoStarGame;

    /**
     * Checks the room by number, then on code 0 fetches its LiveBean with getRoomInfo, because
     * enterGameRoom needs a LiveBean rather than an id. The loading dialog stays up across both
     * requests.
     */
    public static void checkGameAndGoRoom(int roomId, String machine,int boolCheck, Context context) {
        loadingDialog = DialogUitl.loadingDialog(context);
        loadingDialog.show();
        // roomId is turned into a string by concatenation, e.g. 12 becomes "12".
        HttpUtil.checkLive("" + roomId,boolCheck,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Code 0 means the room passed the check; any other code is sent, together with
                // machine and roomId, to the error handling.
                if (code == 0) {
                    HttpUtil.getRoomInfo("" + roomId, new HttpDellCallback(){
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if(getLoadingDialog()!=null&&getLoadingDialog().isShowing()){
                                getLoadingDialog().dismiss();
                            }
                        }
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            super.onSuccess(code, msg, info);
                            if(info!=null&&info.length>0){
                                L.d(TAG,"HttpUtil.getRoomInfo--"+info[0]);
                            }

                            // A positive code from getRoomInfo ends the attempt: the mode flag is
                            // cleared and the server message is shown as a toast.
                            if(code>0){
                                derectedGo =false;
                                ToastUtil.show(msg);
                                if(getLoadingDialog()!=null&&getLoadingDialog().isShowing()){
                                    getLoadingDialog().dismiss();
                                }
                            }else{
                                if(info!=null&&info.length>0){
                                    L.d(TAG,"getRoomInfo--"+info[0]);
                                    // info[0] is parsed as a JSON array and only its first element
                                    // is used; an empty or missing array clears derectedGo and
                                    // opens nothing.
                                    List<LiveBean> mArrayList = JSON.parseArray(info[0], LiveBean.class);
                                    if (mArrayList != null && mArrayList.size() > 0) {
                                        enterGameRoom(mArrayList.get(0), context);
                                    }else
                                        derectedGo =false;
                                }else{
                                    derectedGo =false;
                                }
                            }
                        }
                    });

                } else {
                    // The check failed, so the buyu direct mode is dropped before the error is
                    // handled.
                    derectedGo =false;
                   dispatchCheckLiveError(context, code, msg,machine,roomId);
                }
            }
        });
    }

    /**
     * 检测房间状态
     * @param bean 房间对象，里面包含了房间id和machine
     */
    public static void checkRoom(LiveBean bean,int boolCheck,Context context){
        // Checks a room whose LiveBean is already known and, on success, enters it with that same
        // bean without calling getRoomInfo. bean.getId() must parse as an int for the error path.
        loadingDialog = DialogUitl.loadingDialog(context);
        loadingDialog.show();
        HttpUtil.checkLive(bean.getId(),boolCheck,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Unlike the other check paths, this one dismisses the loading dialog here, since
                // no second request follows.
                if (code == 0) {
                    if(getLoadingDialog()!=null&&getLoadingDialog().isShowing()){
                        getLoadingDialog().dismiss();
                    }
                   enterGameRoom(bean,context);
                } else {
                    derectedGo =false;
                    // Integer.parseInt throws NumberFormatException if the id is not numeric.
                    dispatchCheckLiveError(context, code, msg,bean.getMachine(),Integer.parseInt(bean.getId()));
                }
            }
        });
    }

    /**
     * Same flow as checkGameAndGoRoom, but the id and machine come from a LiveRoomBean;
     * getRoomInfo turns the room into the LiveBean that enterGameRoom needs.
     */
    public static void checkRoom(LiveRoomBean bean,int boolCheck,Context context){
        loadingDialog = DialogUitl.loadingDialog(context);
        loadingDialog.show();
        HttpUtil.checkLive(bean.getId(),boolCheck,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The loading dialog from the check stays up and is dismissed in onFinish
                    // below.
                    HttpUtil.getRoomInfo(bean.getId(), new HttpDellCallback(){
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if(getLoadingDialog()!=null&&getLoadingDialog().isShowing()){
                                getLoadingDialog().dismiss();
                            }
                        }
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            super.onSuccess(code, msg, info);
                            if(info!=null&&info.length>0){
                                L.d(TAG,"HttpUtil.getRoomInfo--"+info[0]);
                            }

                            if(code>0){
                                derectedGo =false;
                                ToastUtil.show(msg);
                                if(getLoadingDialog()!=null&&getLoadingDialog().isShowing()){
                                    getLoadingDialog().dismiss();
                                }
                            }else{
                                if(info!=null&&info.length>0){
                                    L.d(TAG,"getRoomInfo--"+info[0]);
                                    // Only the first LiveBean in the parsed array is entered; an
                                    // empty result clears derectedGo.
                                    List<LiveBean> mArrayList = JSON.parseArray(info[0], LiveBean.class);
                                    if (mArrayList != null && mArrayList.size() > 0) {
                                        enterGameRoom(mArrayList.get(0), context);
                                    }else
                                        derectedGo =false;
                                }else{
                                    derectedGo =false;
                                }
                            }
                        }
                    });
                } else {
                    derectedGo =false;
                    dispatchCheckLiveError(context, code, msg,bean.getMachine(),Integer.parseInt(bean.getId()));
                }
            }
        });
    }

    /**
     * Single entry point for checkLive failures; it passes everything straight to
     * dealCheckLiveErrorCode.
     */
    private static void dispatchCheckLiveError(Context context, int code, String msg,String machine,int roomId){
        dealCheckLiveErrorCode(context,code,msg,machine,roomId);
    }

    /**
     * Picks the reaction to a failed check by error code. For 51017 the loading dialog stays up
     * until the card list request finishes; for 51018 and other codes it is dismissed at once.
     */
    private static void dealCheckLiveErrorCode(Context mContext,int errorCode,String msg,String machine,int roomId){
        Dialog msgDialog;
        switch (errorCode){
            case ERROR_CODE_NO_WELFARE_CARD:
                // Asks for the game card list for this machine and room; the loading dialog is
                // dismissed in onFinish.
                HttpUtil.getGameCardList(1, machine, roomId, 12, new HttpDellSuccess() {
                    @Override
                    protected void dellSuccess(String info) {
                        super.dellSuccess(info);
                        JSONObject object = JSON.parseObject(info);
                        JSONArray array = object.getJSONArray("list");
                        // Reads the "list" array from the response object; nothing is shown if it
                        // is missing or empty.
                        if (array != null && array.size() > 0) {
                            List<GameChatPropsBean> list = JSON.parseArray(array.toJSONString(), GameChatPropsBean.class);
                            PropCardTipsDialog propCardTipsDialog=new PropCardTipsDialog();
                            // Only the first card in the list is shown, in the no-happy-welfare
                            // prop type.
                            propCardTipsDialog.setGameChatPropsBean(list.get(0));
                            propCardTipsDialog.setPropType(PropCardTipsDialog.Companion.getPROP_TYPE_NO_HAPPY_WELFARE());
                            // mContext must be a FragmentActivity here, because the dialog is
                            // shown through its support fragment manager.
                            if (!propCardTipsDialog.isAdded()) propCardTipsDialog.show(((FragmentActivity)mContext).getSupportFragmentManager(),"PropCardTipsDialog");
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if(getLoadingDialog()!=null&&getLoadingDialog().isShowing()){
                            getLoadingDialog().dismiss();
                        }
                    }
                });
                break;
            // For example, room 12 with machine "wawaji" leads to getHotRoomList(mContext, -1,
            // "12", "wawaji", msg), and the server message becomes the queue dialog's second
            // title.
            case ERROR_CODE_LEVEL_BUSY:
                if(loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                getHotRoomList(mContext,-1,roomId+"",machine,msg);
                break;
            // Any other code shows the server message in a one-button dialog that only closes
            // itself.
            default:
                if(loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                msgDialog = DialogUitl.messageDialog(mContext, mContext.getString(R.string.tip), msg, mContext.getString(R.string.tx_ok_tips), new DialogUitl.Callback2() {
                    @Override
                    public void confirm(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                msgDialog.show();
                break;
        }

    }

    /**
     * Opens the screen that matches liveBean.getMachine() and passes the bean as "LIVE_DATA",
     * except in the online buyu case. getMachine() must not be null, because a string switch on
     * null throws NullPointerException.
     */
    public static void enterGameRoom(LiveBean liveBean,Context context){
        // Finishes the current activity before the new one is started, then clears the flag. A
        // context that is not a BaseGameRoomActivity is cast to Activity, so context must be an
        // Activity when the flag is set.
        if(isFinishActivity){
            isFinishActivity=false;
            if(context instanceof BaseGameRoomActivity){
                ((BaseGameRoomActivity)context).finish();
            }else{
                ((Activity)context).finish();
            }
        }
        // Each machine string maps to one activity; "arcade" opens nothing, and unknown strings
        // fall through to EmptyGameRoomActivity.
        switch (liveBean.getMachine()){
            case "baking":
                Intent cointent = new Intent(context, CoinsGameRoomActivity.class);
                cointent.putExtra("LIVE_DATA", liveBean);
                context.startActivity(cointent);
                break;
            case "buyu"://捕鱼
                // Direct mode: opens the buyu room with the bean and the online room list that
                // getOnlineRoomsData cached, then clears both the list and the flag so they serve
                // only this launch.
                if(derectedGo){
                    Intent inbuyu = new Intent(context, BuyuRoomActivity.class);
                    if(mOnlineRoomList!=null&&mOnlineRoomList.size()>0) {
                        inbuyu.putParcelableArrayListExtra("ONLINE_ROOM_LIST", (ArrayList<? extends Parcelable>) mOnlineRoomList);
                    }
                    inbuyu.putExtra("LIVE_DATA", liveBean);
                    context.startActivity(inbuyu);
                    mOnlineRoomList=null;
                    derectedGo =false;
                }else{
                    // Without direct mode, only the room id is passed under LiveRoomBean.ROOM_ID,
                    // and BuyuRoomOnlineActivity is opened instead.
                    Intent inbuyu=new Intent(context,BuyuRoomOnlineActivity.class);
                    inbuyu.putExtra(LiveRoomBean.ROOM_ID,liveBean.getId());
                    context.startActivity(inbuyu);
                }
                break;
            case "mlb"://MLB
                Intent mlbIntent=new Intent(context, TTQGameRoomActivity.class);
                mlbIntent.putExtra("LIVE_DATA",liveBean);
                context.startActivity(mlbIntent);
                break;
            case "wawaji"://娃娃机
                Intent intent=new Intent(context, WawaThreeJawRoomActivity.class);
                intent.putExtra("LIVE_DATA",liveBean);
                context.startActivity(intent);
                break;
            case "ufo"://2爪
                Intent twojawIntent=new Intent(context, TwojawGameRoomActivity.class);
                twojawIntent.putExtra("LIVE_DATA",liveBean);
                // The two-jaw room also receives the shared cid as "roomCid".
                twojawIntent.putExtra("roomCid",cid);
                context.startActivity(twojawIntent);
                break;
            case "dji_ep":
                Intent epIntent=new Intent();
                // This activity is named by its class name string instead of a class reference.
                epIntent.setClassName(context, "com.calrenix.wawa.gameroom.activity.EpGameActivity");
                epIntent.putExtra("LIVE_DATA",liveBean);
                context.startActivity(epIntent);
                break;
            case "gold":
                Intent goldcointent = new Intent(context, CoinsGoldGameRoomActivity.class);
                goldcointent.putExtra("LIVE_DATA", liveBean);
                context.startActivity(goldcointent);
                break;
            case "gem":
                Intent gmintent = new Intent(context, GemGameRoomActivity.class);
                gmintent.putExtra("LIVE_DATA", liveBean);
                context.startActivity(gmintent);
                break;
            case "slot":
                Intent fruitintent = new Intent(context, FruitGameRoomActivity.class);
                fruitintent.putExtra("LIVE_DATA", liveBean);
                context.startActivity(fruitintent);
                break;
            case "pc_slot"://pc游戏机
                Intent pcSlotintent = new Intent(context, PCSlotGameRoomActivity.class);
                pcSlotintent.putExtra("LIVE_DATA", liveBean);
                context.startActivity(pcSlotintent);
                break;
            case "pc"://pc游戏机
                Intent pcintent = new Intent(context, PCRoomFullScreenActivity.class);
                pcintent.putExtra("LIVE_DATA", liveBean);
                context.startActivity(pcintent);
                break;
            // An "arcade" room starts no activity, so the call ends quietly after any finish
            // above.
            case "arcade":
                break;
            // Every machine string not listed above, such as a new type, opens
            // EmptyGameRoomActivity with the bean.
            default:
                Intent emptyRoomIntent = new Intent(context, EmptyGameRoomActivity.class);
                emptyRoomIntent.putExtra("LIVE_DATA", liveBean);
                context.startActivity(emptyRoomIntent);
                break;

        }
    }

    /**
     * Online buyu room list stored by getOnlineRoomsData and read by the buyu launch paths, which
     * attach it to the Intent and then set it to null.
     */
    public static List<LiveBean> mOnlineRoomList;

    /**
     * 获取人气列表
     */
    public static void getHotRoomList(Context mContext,int type,String roomId,String machine,String errMsg){
        // Loads the hot room list for the given type, room and machine, and shows it in a
        // GameQueueTipsDialog with errMsg as its second title. mContext must be a
        // FragmentActivity.
        HttpUtil.getHotRoomList(type, roomId, machine, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null) {
                        if (info.length > 0) {
                            Log.d(TAG,"getHotRoomList--" + info[0]);
                            // info[0] is parsed as an array of LiveRoomBean and handed to the
                            // dialog, which is set as a home tip rather than an active queue.
                            List<LiveRoomBean> mArrayList = JSON.parseArray(info[0],LiveRoomBean.class);
                            GameQueueTipsDialog gameQueueTipsDialog=new GameQueueTipsDialog();
                            gameQueueTipsDialog.setGameQueueing(false);
                            gameQueueTipsDialog.setHomeMainDialogTips(true);
                            gameQueueTipsDialog.setSecondTitle(errMsg);
                            gameQueueTipsDialog.setHotRoomList(mArrayList);
                            if(!gameQueueTipsDialog.isAdded()){
                                gameQueueTipsDialog.show(((FragmentActivity)mContext).getSupportFragmentManager(),"GameQueueTipsDialog");
                            }
                        }
                    }
                }else{
                    // On a non-zero code, the server message is shown only if it is not empty.
                    if(!TextUtils.isEmpty(msg)){
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }

    /**
     * Its boolCheck argument is passed on as the room id that getOnlineRoomsData looks for in the
     * online list.
     */
    public static void goBuyuOnlineRoom(Context context,int boolCheck,int cid){
        getOnlineRoomsData(context,boolCheck,cid);
    }

    /**
     * Loads the online rooms for cid, caches the whole list in mOnlineRoomList and opens the buyu
     * room whose id string equals roomId. If no id matches, nothing opens, but the list stays
     * cached.
     */
    private static void getOnlineRoomsData(Context context,int roomId,int cid){
        Log.d(TAG,"getOnlineRoomsData--"+roomId+"--"+cid);
        // The overrides below supply a loading dialog built on this context and ask for it to be
        // shown during the request.
        HttpUtil.onlineRoomList(cid, new HttpDellCallback(){
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(context);
            }
            @Override
            public boolean showLoadingDialog() {
                return true;
            }
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // A positive code shows the message and leaves mOnlineRoomList unchanged.
                if(code>0){
                    ToastUtil.show(msg);
                    return;
                }
                if(info!=null&&info.length>0){
                    Log.d(TAG,"getOnlineRoomsData--"+info[0]);
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    // The rooms sit under the "list" key of the object in info[0].
                    List<LiveBean> mArrayList = JSON.parseArray(jsonObject.getString("list"), LiveBean.class);
                    // The list is cached before the search, so goBuyuRoom can attach it to the
                    // Intent.
                    mOnlineRoomList = mArrayList;
                    if (mArrayList != null && mArrayList.size() > 0) {
                        for(int i=0;i<mArrayList.size();i++){
                            LiveBean bean=mArrayList.get(i);
                            // The id is compared as a string, e.g. roomId 7 matches a bean whose
                            // id is "7"; the first match wins and ends the loop.
                            if(bean.getId().equals(""+roomId)){
                                openBuyuRoom(context,bean);
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Only forwards to goBuyuRoom.
     */
    private static void openBuyuRoom(Context context,LiveBean liveBean){
        goBuyuRoom(context,liveBean);
    }

    /**
     * Same launch as the direct-mode buyu branch of enterGameRoom, but derectedGo is neither read
     * nor reset.
     */
    private static void goBuyuRoom(Context context,LiveBean bean){
        if(isFinishActivity){
            isFinishActivity=false;
            if(context instanceof BaseGameRoomActivity){
                ((BaseGameRoomActivity)context).finish();
            }else{
                ((Activity)context).finish();
            }
        }
        // The cached list is attached only when it has at least one room; it is cast to ArrayList
        // for putParcelableArrayListExtra.
        Intent inbuyu = new Intent(context, BuyuRoomActivity.class);
        if(mOnlineRoomList!=null&&mOnlineRoomList.size()>0) {
            inbuyu.putParcelableArrayListExtra("ONLINE_ROOM_LIST", (ArrayList<? extends Parcelable>) mOnlineRoomList);
        }
        inbuyu.putExtra("LIVE_DATA", bean);
        context.startActivity(inbuyu);
        // The list is cleared after the launch, so a later launch does not reuse it.
        mOnlineRoomList=null;
    }

    /**
     * Main entry point: stores directStyle and needFinishActivity in the shared fields, then shows
     * the two-jaw choose dialog when dialog is true, or runs checkRoom otherwise.
     */
    public static void goGameRoom(int boolCheck, LiveRoomBean liveRoomBean,Context context,int typeId,boolean dialog,int directStyle,boolean needFinishActivity){
        dialogStyles=directStyle;
        isFinishActivity=needFinishActivity;
        // With no bean given, the first room of the list fetched for typeId is used instead; an
        // empty list does nothing.
        if(liveRoomBean!=null){
            if(dialog){
                showChooseRoom(liveRoomBean,context);
            }else{
                checkRoom(liveRoomBean,boolCheck,context);
            }
        }else{
            // The four -1 arguments are sent as they are; only typeId is given as a filter.
            HttpUtil.getNewRoomList(-1, -1, -1, -1, ""+typeId, new HttpDellCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        if (info != null) {
                            if (info.length > 0) {
                                L.d(TAG,"getRoomData--" + info[0]);
                                // Only the first room in the parsed list goes on, to the choose
                                // dialog or to checkRoom.
                                List<LiveRoomBean> mArrayList = JSON.parseArray(info[0],LiveRoomBean.class);
                               if(mArrayList!=null&&mArrayList.size()>0){
                                   if(dialog){
                                       showChooseRoomDialog(mArrayList.get(0),context);
                                   }else{
                                       checkRoom(mArrayList.get(0),boolCheck,context);
                                   }
                               }
                            }
                        }
                    } else {
                        ToastUtil.show(msg);
                    }
                }

                // A loading dialog on this context is supplied and shown while the room list
                // loads.
                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.loadingDialog(context);
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }
            });
        }
    }

    /**
     * Builds the two-jaw choose dialog for a selected room, as a fresh dialog rather than a
     * leave-room dialog, using the shared dialogStyles.
     */
    private static void showChooseRoom(LiveRoomBean data,Context context){
        TwoJawChooseRoomDialog dialog=new TwoJawChooseRoomDialog();
        dialog.isLeaveRoom=false;
        dialog.dialogStyle =dialogStyles;
        dialog.setSelectedBean(data);
        dialog.setRoomName(data.getTitle());
        if(!dialog.isAdded()) {
            // context must be an AppCompatActivity. show can throw IllegalStateException once the
            // activity's state is saved; the exception is caught, so the call returns without a
            // dialog.
            try{
                dialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "TwoJawChooseRoomDialog");
            }catch (IllegalStateException e){

            }
        }
    }

    /**
     * Only forwards to showChooseRoom.
     */
    private static void showChooseRoomDialog(LiveRoomBean data,Context context){
        showChooseRoom(data,context);
    }

    /**
     * Returns the shared loading dialog, which may be null before any check call or may belong to
     * a later call.
     */
    static Dialog getLoadingDialog() {
        return loadingDialog;
    }
}
