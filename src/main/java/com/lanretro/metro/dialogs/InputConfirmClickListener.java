/*
 * Confirm handler for the input dialog. If the text matches the current name, it just closes the
 * dialog. If the device is offline, it shows a toast. Otherwise it checks the text with the
 * validator for the fragment's userAction and enforces folderNameLimit. Accepted text is passed to
 * the fragment's listener under user_input_string, and then the dialog closes.
 */
package com.lanretro.metro.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

final class InputConfirmClickListener implements View.OnClickListener {
  final InputDialogFragment inputFragment;
  /**
   * Field whose text is read and measured on each click.
   */
  final EditText inputField;
  /**
   * Id handed to the validators that take one (codes 600 and 601).
   */
  final long entityId;
  /**
   * Bundle that every submission writes into. Keys are overwritten on each click, and the same
   * instance reaches the listener.
   */
  final Bundle extras;

  InputConfirmClickListener(InputDialogFragment inputDialogFragment, EditText inputField, long entityId, Bundle extras) {
    inputFragment = inputDialogFragment;
    this.inputField = inputField;
    this.entityId = entityId;
    this.extras = extras;
  }

  @Override
  public final void onClick(View v) {
    String inputText = inputField.getText().toString();
    // The comparison ignores case, so typing Photos over photos counts as unchanged and only
    // closes the dialog.
    if (inputText == null || !inputText.equalsIgnoreCase(inputFragment.serviceItemName)) {
      // Connectivity is checked before any validation. Offline taps never reach a validator.
      if (ManagerProvider.getInstance().isInternetOn()) {
        // Only codes 600 to 604 are handled. Any other userAction leaves the dialog open and does
        // nothing.
        switch (inputFragment.userAction) {
          case 600:
            // When a validator returns false, nothing more happens in this branch and the dialog
            // stays open.
            if (InputDialogFragment.validateFolderName(inputFragment, inputText, entityId)) {
              // The limit is inclusive. With a limit of 50, a 50-character name is accepted and a
              // 51-character one is refused with a toast.
              if (inputField.length() <= inputFragment.folderNameLimit) {
                extras.putString("user_input_string", inputText);
                // The listener receives the Bundle before the dialog is dismissed.
                inputFragment.listener.onInputSubmitted(extras);
                if (inputFragment.getDialog() != null) {
                  inputFragment.dismiss();
                }
              } else {
                // The format call puts the limit into the message, and the dialog stays open so
                // the name can be shortened.
                String warningString = String.format(inputFragment.getResources().getString(R.string.folder_name_length_exceeded),
                    inputFragment.folderNameLimit);
                ToastHelper
                    .showToastWithFallback(inputFragment.getActivity(), inputFragment.getActivity(), warningString,
                        R.string.folder_name_length_exceeded);
              }
            }
            break;
          case 601:
            // Rename validation takes the entity id, as in case 600.
            if (InputDialogFragment.validateRenameInput(inputFragment, inputText, entityId)) {
              if (inputField.length() <= inputFragment.folderNameLimit) {
                extras.putString("user_input_string", inputText);
                inputFragment.listener.onInputSubmitted(extras);
                if (inputFragment.getDialog() != null) {
                  inputFragment.dismiss();
                }
              } else {
                // hasFileType chooses file or folder wording. The fallback resource passed below
                // is always the file-length string.
                String warningString = inputFragment.hasFileType
                    ? String.format(inputFragment.getResources().getString(R.string.file_name_length_exceeded),
                    inputFragment.folderNameLimit)
                    : String.format(inputFragment.getResources().getString(R.string.folder_name_length_exceeded),
                    inputFragment.folderNameLimit);
                ToastHelper
                    .showToastWithFallback(inputFragment.getActivity(), inputFragment.getActivity(), warningString,
                        R.string.file_name_length_exceeded);
              }
            }
            break;
          case 602:
            // New-folder validation needs only the text, with no entity id.
            if (InputDialogFragment.validateNewFolderName(inputFragment, inputText)) {
              if (inputField.length() <= inputFragment.folderNameLimit) {
                extras.putString("user_input_string", inputText);
                inputFragment.listener.onInputSubmitted(extras);
                if (inputFragment.getDialog() != null) {
                  inputFragment.dismiss();
                }
              } else {
                String warningString = String.format(inputFragment.getResources().getString(R.string.folder_name_length_exceeded),
                    inputFragment.folderNameLimit);
                ToastHelper
                    .showToastWithFallback(inputFragment.getActivity(), inputFragment.getActivity(), warningString,
                        R.string.folder_name_length_exceeded);
              }
            }
            break;
          case 603:
            // Device names share folderNameLimit but use their own length message.
            if (InputDialogFragment.validateDeviceName(inputFragment, inputText)) {
              if (inputField.length() <= inputFragment.folderNameLimit) {
                extras.putString("user_input_string", inputText);
                inputFragment.listener.onInputSubmitted(extras);
                if (inputFragment.getDialog() != null) {
                  inputFragment.dismiss();
                }
              } else {
                String warningString = String.format(inputFragment.getResources().getString(R.string.device_name_length_exceeded),
                    inputFragment.folderNameLimit);
                ToastHelper
                    .showToastWithFallback(inputFragment.getActivity(), inputFragment.getActivity(), warningString,
                        R.string.device_name_length_exceeded);
              }
            }
            break;
          case 604:
            if (InputDialogFragment.validateAccountName(inputFragment, inputText)) {
              if (inputField.length() <= inputFragment.folderNameLimit) {
                extras.putString("user_input_string", inputText);
                // The account's service id goes into the Bundle with the name.
                extras.putString("serviceid", inputFragment.accountServiceId);
                // This check is case-sensitive, unlike the one at the top. Text identical to
                // accountEndpointRename just closes the dialog without submitting.
                if (!inputField.getText().toString().equals(inputFragment.accountEndpointRename)) {
                  inputFragment.listener.onInputSubmitted(extras);
                  if (inputFragment.getDialog() != null) {
                    inputFragment.dismiss();
                  }
                } else {
                  if (inputFragment.getDialog() != null) {
                    inputFragment.dismiss();
                  }
                }
              } else {
                String warningString = String.format(inputFragment.getResources().getString(R.string.account_name_length_exceeded),
                    inputFragment.folderNameLimit);
                ToastHelper
                    .showToastWithFallback(inputFragment.getActivity(), inputFragment.getActivity(), warningString,
                        R.string.account_name_length_exceeded);
              }
            }
            break;
        }
      } else {
        // The dialog stays open offline, so the user can retry once connected.
        ToastHelper.showToastFromResource(inputFragment.getActivity(), inputFragment.getActivity(), R.string.offline_msg);
      }
    } else {
      // No validation or submission takes place when the name is unchanged.
      if (inputFragment.getDialog() != null) {
        inputFragment.dismiss();
      }
    }
  }
}
