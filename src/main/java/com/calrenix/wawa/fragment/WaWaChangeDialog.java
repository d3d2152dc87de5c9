/*
 * Shows a fixed-size, non-cancelable confirmation dialog stating how many coins an exchange can
 * yield, and runs a callback supplied by the caller on confirm. onCreateDialog inflates the view
 * and sizes the window. onActivityCreated then reads the "coin" argument into the text and wires
 * the three buttons, so it needs the view created earlier. Callers pass the count under
 * CAN_CHANGE_COIN and register the action with setConfirmCallback.
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.WordUtil;

/**
 * means：娃娃兑换的弹框
 *
 */
public class WaWaChangeDialog extends DialogFragment implements View.OnClickListener
{
   /**
    * Argument key for the coin count; Bundle.getInt returns 0 when the key is absent.
    */
   public static final String CAN_CHANGE_COIN = "coin";
   private View mRootView;
   private Context mContext;
   private Runnable mRunnable;

   @Override
   public void onActivityCreated( Bundle savedInstanceState )
   {
      super.onActivityCreated( savedInstanceState );

      int canChangeCoin = getArguments().getInt( CAN_CHANGE_COIN );

      ( ( TextView ) mRootView.findViewById( R.id.result_text ) ).setText(
              String.format( WordUtil.getString( R.string.wawa_can_change ), canChangeCoin ) );
      mRootView.findViewById( R.id.btn_cancel ).setOnClickListener( this );
      mRootView.findViewById( R.id.btn_confirm ).setOnClickListener( this );
      mRootView.findViewById( R.id.btn_close ).setOnClickListener( this );
   }

   @Override public void onClick( View v )
   {
      switch ( v.getId() )
      {
         case R.id.btn_cancel:
         case R.id.btn_close:
         {
            dismissAllowingStateLoss();
            break;
         }
         case R.id.btn_confirm:
         {
            // Confirm dismisses the dialog and then runs the callback; cancel and close only
            // dismiss.
            dismissAllowingStateLoss();
            if ( mRunnable != null )
            {
               mRunnable.run();
            }
         }
         default:
            break;
      }
   }

   @NonNull @Override public Dialog onCreateDialog( Bundle savedInstanceState )
   {
      mContext = getActivity();
      mRootView = LayoutInflater.from( mContext ).inflate( R.layout.fragment_wawa_change_dialog, null, false );

      Dialog dialog = new Dialog( mContext, R.style.dialog );
      dialog.setContentView( mRootView );
      dialog.setCanceledOnTouchOutside( false );
      // Neither the back key nor an outside tap closes it, so only the three buttons dismiss the
      // dialog.
      dialog.setCancelable( false );
      Window window = dialog.getWindow();

      WindowManager.LayoutParams ll = window.getAttributes();
      // The size is fixed at 260 by 300 dp, converted to pixels.
      ll.width = DpUtil.dp2px( 260 );
      ll.height = DpUtil.dp2px( 300 );
      ll.gravity = Gravity.CENTER;
      window.setAttributes( ll );
      window.setWindowAnimations( R.style.bottomToTopAnim );
      return dialog;
   }

   @Override public void onDestroy()
   {
      super.onDestroy();
      // Clears the callback so the destroyed dialog keeps no reference to the caller's action.
      mRunnable = null;
   }

   public void setConfirmCallback( Runnable runnable )
   {
      mRunnable = runnable;
   }
}
