/*
 * Holds the chat screen's LiveData and passes work to the message and kefu models. Database calls
 * run on the caller's thread and results go out through postValue, so these methods may be called
 * from a worker thread.
 */
package net.belmevel.sdk.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.entity.KefuType;
import net.belmevel.sdk.model.ChatMessageModel;
import net.belmevel.sdk.model.CommonProblemModel;
import net.belmevel.sdk.model.KefuModel;
import net.belmevel.sdk.retrofit.ApiCallback;

public class KefuMainViewModel extends BaseViewModel {

    private static final String TAG = "KefuMainViewModel";

    public MutableLiveData<String> initLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChatMessage>> messageLiveData = new MutableLiveData<>();
    public MutableLiveData<List<KefuType>> kefuTypeLiveData = new MutableLiveData<>();

    private final ChatMessageModel chatMessageModel = new ChatMessageModel();
    private final CommonProblemModel commonProblemModel = new CommonProblemModel();
    private final KefuModel kefuModel = new KefuModel();

    public void init(){
        // Posts null as a bare signal; observers react to the change, not to the value.
        initLiveData.postValue(null);
    }

    public boolean addChatMessage(ChatMessage message){
        // Returns whatever the database insert reports.
        return chatMessageModel.dbAddChatMessage(message);
    }

    public void changeMessageStatus(String uuid, int status) {
        chatMessageModel.dbUpdateStatus(uuid, status);
    }

    public void getHistoryMessage(String roomID){
        // Reads every stored message for the room synchronously, then hands the list to observers.
        List<ChatMessage> list = chatMessageModel.dbGetByRoom(roomID);
        messageLiveData.postValue(list);
    }

    public void getKefuList(String roomId) {
        kefuModel.kefuTypeList(roomId, new ApiCallback<List<KefuType>>() {
            @Override
            public void onSuccess(List<KefuType> result) {
                kefuTypeLiveData.postValue(result);
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }
}
