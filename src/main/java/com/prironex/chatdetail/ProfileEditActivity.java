/*
 * Edits the user's profile: nickname, gender, age, subject, a profile picture and memo
 * notification settings. loadContent fills the views from stored preferences using the binding
 * that init creates. The join button validates input and calls updateProfile. On success the
 * values are saved locally and one follow-up runs: saveProfile if the stored picture was deleted,
 * an upload if a new picture was picked, otherwise the screen closes. The fields profileImagePath,
 * hadProfileImage and imageDeleted are shared between the picker callbacks, the delete button and
 * submitProfile. Notification checkbox clicks write their preferences immediately rather than on
 * submit.
 */
package com.prironex.chatdetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.ImagePicker;
import com.prironex.ads.ImageSelector;
import com.prironex.ads.MessageEncoder;
import com.prironex.ads.ProfileUploader;
import com.prironex.ads.ToastUtil;
import com.prironex.model.BaseResponse;
import com.prironex.network.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import callback.ChoiceListener;
import app.callback.TextInputCallback;

import app.binding.ProfileEditBinding;

import app.base.BaseActivity;

import dialog.InputDialog;
import dialog.ActionMenuDialog;

public class ProfileEditActivity extends BaseActivity {
    private ProfileEditBinding binding;
    /**
     * Order matters: index 0 opens a free-text input instead of being used as a subject.
     */
    private ArrayList<String> subjects;
    private List<byte[]> imageBytes;

    /**
     * The labels are filled in loadContent. Until the user or the stored age picks one, the index
     * stays at -1.
     */
    private String[] ageOptions = new String[0];
    private int selectedAgeIndex = -1;

    /**
     * Path of a newly picked picture, or null when none is picked or after delete. A non-blank
     * value makes submitProfile upload it.
     */
    private String profileImagePath;
    private boolean hadProfileImage = false;
    /**
     * Set only by deleting a picture that existed at load, and cleared by any new pick.
     * submitProfile checks it before the upload path, so it takes precedence.
     */
    private boolean imageDeleted = false;

    /**
     * Returning "" drops the whole inserted chunk and null keeps it. A pasted string with even one
     * character outside the pattern is rejected entirely. A deletion passes an empty source, which
     * fails the "+" match, but replacing it with "" still lets the deletion happen.
     */
    public InputFilter nicknameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("^[?.,~!ㄱ-ㅎ가-힣ㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025\\u00B7\\uFE55 ]+$");
            if (!pattern.matcher(source).matches()) {
                return "";
            }
            return null;
        }
    };

    /**
     * Has the same effect as pickImage's path callback: it updates the preview, remembers the path
     * and cancels a pending deletion.
     */
    private ImageSelector.SelectListener imageSelectListener = new ImageSelector.SelectListener() {
        @Override
        public void onSelectionChanged(String first, int count) {}

        @Override
        public void onImageSelected(String path) {
            ToastUtil.loadImage(binding.badgeImage, path);
            profileImagePath = path;
            imageDeleted = false;
            setDeleteButtonVisible(true);
        }
    };

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more2_profile);
        binding.setClickHandler(this);
        binding.nameText.setFilters(new InputFilter[]{nicknameFilter});

        // Sixteen entries, arrSubject_0 through arrSubject_15, with the first reserved for custom
        // input as the txtSubject handler expects.
        subjects = new ArrayList<>();
        subjects.add(getString(R.string.arrSubject_0));
        subjects.add(getString(R.string.arrSubject_1));
        subjects.add(getString(R.string.arrSubject_2));
        subjects.add(getString(R.string.arrSubject_3));
        subjects.add(getString(R.string.arrSubject_4));
        subjects.add(getString(R.string.arrSubject_5));
        subjects.add(getString(R.string.arrSubject_6));
        subjects.add(getString(R.string.arrSubject_7));
        subjects.add(getString(R.string.arrSubject_8));
        subjects.add(getString(R.string.arrSubject_9));
        subjects.add(getString(R.string.arrSubject_10));
        subjects.add(getString(R.string.arrSubject_11));
        subjects.add(getString(R.string.arrSubject_12));
        subjects.add(getString(R.string.arrSubject_13));
        subjects.add(getString(R.string.arrSubject_14));
        subjects.add(getString(R.string.arrSubject_15));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(int id) {
        switch (id) {
            case R.id.imgProfile:
                showImageSourceDialog();
                break;
            case R.id.btnJoin:
                // Checks run in order: nickname, then age, then subject. Only the first failure is
                // reported, and whitespace-only text counts as empty. Passing the age check
                // guarantees that submitProfile can index ageOptions.
                if (binding.nameText.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast(getString(R.string.input_nickname));
                } else if (selectedAgeIndex == -1) {
                    ToastUtil.showToast(getString(R.string.input_age));
                } else if (binding.hintText.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast(getString(R.string.input_subject));
                } else {
                    submitProfile();
                }
                break;
            // agreeCheck acts as an "all off" switch. Checking it clears both the sound and
            // vibration boxes and stores all three flags as off. Unchecking it turns both back on.
            case R.id.cbMemoNotiOff:
                if (binding.agreeCheck.isChecked()) {
                    binding.notifyCheck.setChecked(false);
                    binding.autoLoginCheck.setChecked(false);
                    AppState.userPrefs.setMemoNotiSound(binding.notifyCheck.isChecked());
                    AppState.userPrefs.setMemoNotiVib(binding.autoLoginCheck.isChecked());
                    AppState.userPrefs.setMemoNoti(false);
                } else {
                    binding.notifyCheck.setChecked(true);
                    binding.autoLoginCheck.setChecked(true);
                    AppState.userPrefs.setMemoNotiSound(binding.notifyCheck.isChecked());
                    AppState.userPrefs.setMemoNotiVib(binding.autoLoginCheck.isChecked());
                    AppState.userPrefs.setMemoNoti(true);
                }
                break;
            // Turning sound on clears the "all off" switch. The master flag is only set to true
            // here; unchecking both leaves it as it was until submitProfile writes it from
            // agreeCheck.
            case R.id.cbMemoNotiSound:
                if (binding.agreeCheck.isChecked()) {
                    binding.agreeCheck.setChecked(false);
                }
                AppState.userPrefs.setMemoNotiSound(binding.notifyCheck.isChecked());

                if (binding.notifyCheck.isChecked() || binding.autoLoginCheck.isChecked()) {
                    AppState.userPrefs.setMemoNoti(true);
                }
                break;
            case R.id.cbMemoNotiVib:
                if (binding.agreeCheck.isChecked()) {
                    binding.agreeCheck.setChecked(false);
                }
                AppState.userPrefs.setMemoNotiVib(binding.autoLoginCheck.isChecked());

                if (binding.notifyCheck.isChecked() || binding.autoLoginCheck.isChecked()) {
                    AppState.userPrefs.setMemoNoti(true);
                }
                break;
            case R.id.btnDelProfile:
                // The stored image is flagged for removal only if one existed at load. A picked
                // image is dropped either way.
                if (hadProfileImage) {
                    imageDeleted = true;
                }
                profileImagePath = null;
                binding.badgeImage.setImageResource(R.drawable.noimage1);
                setDeleteButtonVisible(false);
                break;
            case R.id.txtAge:
                ToastUtil.hideKeyboard(binding.nameText);
                // The chosen index maps straight to the label and the stored index. For example,
                // which = 15 shows "35세" and submitProfile later parses it back to 35.
                ToastUtil.showChoiceDialog(context, ageOptions, getString(R.string.select_age), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.titleText.setText(ageOptions[which]);
                        selectedAgeIndex = which;
                    }
                });

                break;
            case R.id.txtSubject:
                ToastUtil.hideKeyboard(binding.nameText);
                ToastUtil.showChoiceDialog(context, subjects.toArray(new String[subjects.size()]), getString(R.string.select_subject), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // the first entry lets the user type a custom subject
                        if (which == 0) {
                            showSubjectInputDialog("");
                        } else {
                            binding.hintText.setText(subjects.get(which));
                            // A predefined subject is written to preferences at once. A custom one
                            // from the input dialog only fills the text field and is stored after
                            // a successful submit.
                            AppState.userPrefs.setTitle(subjects.get(which));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Runs only from submitProfile when imageDeleted is set. Success clears the stored has-image
     * flag and closes the screen; failure shows a toast and keeps it open.
     */
    private void saveProfile() {
        AppState.apiClient.saveProfile(new ApiClient.RequestCallback<BaseResponse>() {
            @Override
            public void onResult(boolean success, BaseResponse response) {
                if (success) {
                    ToastUtil.showToast(getString(R.string.profile_save_success));
                    AppState.userPrefs.setExistImage(false);
                    finish();
                } else {
                    ToastUtil.showToast(getString(R.string.profile_save_fail));
                }
            }
        });
    }

    @Override
    public void loadContent() {
        // Builds 80 labels for ages 20 through 99, where index i - 20 holds age i.
        ageOptions = new String[100-20];
        for (int i = 20; i < 100; i++) {
            ageOptions[i - 20] = i + "세";
        }

        hadProfileImage = AppState.userPrefs.isExistImage();
        if (hadProfileImage) {
            // The picture URL is the stored base URL followed by the user's auth uid and ".jpg".
            String imagePath = AppState.userPrefs.getProfileImageUrl() + AppState.userPrefs.getAuthUid() + ".jpg";
            ToastUtil.loadImage(binding.badgeImage, imagePath);
        }

        // The delete button is shown only when a stored picture exists. The picker callbacks and
        // the delete handler change it afterwards.
        setDeleteButtonVisible(hadProfileImage);

        int gender = AppState.userPrefs.getGender();
        String nickname = AppState.userPrefs.getNickname();
        int age = AppState.userPrefs.getAge();
        String subject = AppState.userPrefs.getTitle();

        if (gender == 0) {
            binding.maleRadio.setChecked(true);
        } else {
            binding.femaleRadio.setChecked(true);
        }
        binding.nameText.setText(nickname);
        binding.nameText.setSelection(binding.nameText.getText().length());
        // The stored age maps back to a label index, so age 35 gives 15. An age outside 20-99 (0
        // when none is stored) leaves the age unchosen.
        if (age >= 20 && age < 100) {
            binding.titleText.setText(age + "세");
            selectedAgeIndex = age - 20;
        }
        binding.hintText.setText(subject);

        if (AppState.userPrefs.isMemoNotiSound()) {
            binding.notifyCheck.setChecked(true);
        } else {
            binding.notifyCheck.setChecked(false);
        }
        if (AppState.userPrefs.isMemoNotiVib()) {
            binding.autoLoginCheck.setChecked(true);
        } else {
            binding.autoLoginCheck.setChecked(false);
        }
        // The "all off" box is only ever checked here, when both sound and vibration are stored as
        // off; it is never unchecked in this method.
        if (!AppState.userPrefs.isMemoNotiSound() && !AppState.userPrefs.isMemoNotiVib()) {
            binding.agreeCheck.setChecked(true);
        }
    }

    /**
     * isCamera chooses camera or gallery. A picked path replaces the preview and clears
     * imageDeleted, so picking after a delete leads to an upload instead of saveProfile.
     */
    private void pickImage(final boolean isCamera) {
        ImagePicker.launch(this, isCamera, new ImagePicker.ImagePickerCallback() {
            @Override
            public void onImageBytesLoaded(String result, List<byte[]> bytes) {
                imageBytes = bytes;
            }

            @Override
            public void onImagePathPicked(String path) {
                ToastUtil.loadImage(binding.badgeImage, path);
                profileImagePath = path;
                imageDeleted = false;
                setDeleteButtonVisible(true);
            }
        });
    }

    private void submitProfile() {
        // 0 is male and 1 is female, the same mapping loadContent uses to set the radios.
        final int gender = binding.maleRadio.isChecked() ? 0 : 1;
        // The length check runs on the encoded nickname, so the 8-character limit counts the
        // encoded form.
        final String nickname = MessageEncoder.encode(binding.nameText.getText().toString());

        if (nickname.length() > 8) {
            ToastUtil.show(R.string.megaphone_regist_maxlimit);
        } else {
            // Removes the suffix from the chosen label to get the number, so "35세" becomes 35.
            final int age = Integer.valueOf(ageOptions[selectedAgeIndex].replaceAll("세", ""));
            final String subject = binding.hintText.getText().toString();
            AppState.apiClient.updateProfile(gender, nickname, age, subject, new ApiClient.RequestCallback<BaseResponse>(context) {
                @Override
                public void onResult(boolean success, BaseResponse response) {
                    if (success) {
                        AppState.userPrefs.setNickname(nickname);
                        AppState.userPrefs.setTitle(subject);
                        AppState.userPrefs.setGender(gender);
                        AppState.userPrefs.setAge(age);

                        // Only one follow-up runs. A deletion wins over a newly picked path, and
                        // the screen closes only once that follow-up succeeds.
                        if (imageDeleted) {
                            saveProfile();
                        } else if (AppState.isNotBlank(profileImagePath)) {
                            uploadProfileImage();
                        } else {
                            ToastUtil.showToast(getString(R.string.profile_save_success));
                            finish();
                        }
                    } else {
                        // A response code of 409 gets its own gender-change message. Any other
                        // failure, including a null response, gets the generic one.
                        if (response != null && response.responseMsgCode == 409) {
                            ToastUtil.showToast(getString(R.string.gender_change_fail));
                        } else {
                            ToastUtil.showToast(getString(R.string.profile_save_fail));
                        }
                    }
                }
            });

            // The master memo flag is written right after updateProfile is called, separately from
            // the result callback. It takes effect whether or not the update succeeds.
            if (binding.agreeCheck.isChecked()) {
                AppState.userPrefs.setMemoNoti(false);
            } else {
                AppState.userPrefs.setMemoNoti(true);
            }
        }
    }

    /**
     * Only onSuccess closes the screen. A rejected picture or an error shows a toast and leaves
     * the screen open for another try.
     */
    private void uploadProfileImage() {
        ProfileUploader.upload(context, profileImagePath, new ProfileUploader.UploadCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showToast(getString(R.string.profile_save_success));
                finish();
            }

            @Override
            public void onUnallowedImage() {
                ToastUtil.showToast(getString(R.string.unallowed_image));
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
            }
        });
    }

    private void showImageSourceDialog() {
        // The two view ids identify the camera and gallery items, and the choice listener maps
        // them back to pickImage.
        ActionMenuDialog.create(context, R.id.llCamera, R.id.llGallery)
                    .setChoiceListener(new ChoiceListener() {
                        @Override
                        public void onChoice(int item) {
                            switch (item) {
                                case R.id.llCamera:
                                    pickImage(true);
                                    break;
                                case R.id.llGallery:
                                    pickImage(false);
                                    break;
                            }
                        }
                    })
                    .show();
    }

    /**
     * text pre-fills the dialog. The entered value only sets the subject field shown on screen.
     */
    private void showSubjectInputDialog(String text) {
        InputDialog.create(context, text)
                    .setListener(new TextInputCallback() {
                        @Override
                        public void onInput(String text) {
                            binding.hintText.setText(text);
                        }
                    })
                    .show();
    }

    private void setDeleteButtonVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden delete button takes no layout space.
        binding.cancelButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
