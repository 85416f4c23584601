/*
 * Shows a screen that runs one request in the background and reports failures through an error
 * view with a retry button. onCreateView inflates the layout and shows the shared loading dialog.
 * initData binds the error view, and initEvent wires its button to queryData. queryData sends the
 * request on a worker thread and posts the result handling back through mHandler, which dismisses
 * the loading dialog and may fill in the error view. The inherited lock and bRunning flag keep at
 * most one query in flight.
 */
package com.brivotra.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iapps.convinient.util.DialogUtil;
import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.utils.JsonErroMsg;
import com.brivotra.utils.StringUtils;
import com.mocuz.pingyang.R;

public class ModeFragment extends BaseFragment {
    private View myView;
    private Bbs_Type_Abst myAbst;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.activity_photo, container, false);
        // The loading dialog shown here is dismissed by the result handler that queryData posts.
        DialogUtil.getInstance().getDialog(myActivity).show();
        initAll();
        return myView;
    }

    @Override
    public void initData() {
        myErroView = myView.findViewById(R.id.myErroView);
    }

    @Override
    public void initEvent() {
        myErroView.getMyBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryData();
            }
        });
    }

    public void queryData() {
        // The check and set happen together under the lock, so a second tap while a request is
        // pending returns at once instead of starting another thread; the posted handler and the
        // catch below clear the flag again.
        synchronized (lock) {
            if (bRunning) {
                return;
            }
            bRunning = true;
        }
        try {
            myErroView.setVisibility(View.GONE);
            myErroView.pauGif();
            DialogUtil.getInstance().getDialog(myActivity).show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Each query builds a new request object. It is added to myAbstList before the
                    // blocking post call, and the main thread reads it back through the myAbst
                    // field.
                    myAbst = new Bbs_Type_Abst(17);
                    myAbstList.add(myAbst);
                    HttpConnect.postStringRequest(myAbst);
                    // Result handling runs on the handler's thread so the views can be touched
                    // there. The flag is cleared first, so retry works again even if a later step
                    // throws.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                synchronized (lock) {
                                    bRunning = false;
                                }
                                DialogUtil.getInstance().dismiss();
                                if (!StringUtils.isList(myAbstList)) {
                                    myAbstList.remove(myAbst);
                                }
                                JsonErroMsg myJsonErro = new JsonErroMsg(
                                        myActivity, myErroView);
                                // When shown, the error view carries the server's errMsg, or the
                                // error_msg_5 string resource when errMsg is empty.
                                if (myJsonErro.checkJson_new(myAbst)
                                        && StringUtils.isList(myAbst.dataList)) {
                                    myErroView.setVisibility(View.VISIBLE);
                                    myErroView.showGif(4);
                                    myErroView
                                            .getText1()
                                            .setText(
                                                    StringUtils
                                                            .isEmpty(myAbst.errMsg) ? myActivity
                                                            .getResources()
                                                            .getString(
                                                                    R.string.error_msg_5)
                                                            : myAbst.errMsg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).start();
        } catch (Exception ex) {
            ex.printStackTrace();
            synchronized (lock) {
                bRunning = false;
            }
        }
    }
}
