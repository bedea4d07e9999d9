/*
 * Runs a one-to-one chat screen between the signed-in service provider and one other member, with
 * all chat state kept in Firestore. A conversation is an SP_Recent document holding participants,
 * last message, unread counts, typing and block state, and its recentId also names the SP_Chat
 * document and subcollection that hold the messages; most reads and writes wait on recentId being
 * known. onCreate takes the partner from the intent extras and recent() looks up an existing
 * conversation, after which getChatData, listenTyping and watchUser attach live listeners for
 * messages, typing and block state, and the partner's presence. Sending goes through sendMsg,
 * createRecentUser for a first message, addTextMsg, updateRecentData and the unread recount, plus
 * a push notification. Pictures and files are uploaded first through postChatDoc, and the returned
 * links are then sent as messages.
 */
package com.selvivia.vendor.fireChat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.selvivia.vendor.R
import com.selvivia.vendor.askPermission.PermissionHandler
import com.selvivia.vendor.askPermission.Permissions
import com.selvivia.vendor.fireChat.adapter.ChatDataAdapter
import com.selvivia.vendor.fireChat.adapter.ChatImageHelper
import com.selvivia.vendor.fireChat.fragment.ChatImagesPrevFragment
import com.selvivia.vendor.fireChat.model.ChatData
import com.selvivia.vendor.fireChat.model.MembersData
import com.selvivia.vendor.fireChat.model.RecentChat
import com.selvivia.vendor.fireChat.model.TypeData
import com.selvivia.vendor.fireChat.model.UnReadData
import com.selvivia.vendor.fireChat.network.MySingleton
import com.selvivia.vendor.fireChat.network.Sender
import com.selvivia.vendor.fragment.EmojiViewFragment
import com.selvivia.vendor.fragment.ImageViewFragment
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.toast.KToasty
import com.selvivia.vendor.utils.Delegate
import com.selvivia.vendor.utils.EmojiHelper
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.NoGifEditText
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson

import io.paperdb.Paper

import java.io.File
import java.text.SimpleDateFormat

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject
import org.ocpsoft.prettytime.PrettyTime

import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * Acts as its own ActionMode.Callback: the adapter's deleteChat callback opens a contextual bar
 * whose delete item removes every selected message, and closing that bar in any way resets the
 * selection in onDestroyActionMode.
 */
class FireChatViewActivity : AppCompatActivity(), ActionMode.Callback {

    var preferenceManager: PreferenceManager? = null
    private var db: FirebaseFirestore? = null
    /**
     * Shared key of the conversation: it names the SP_Recent document and both the SP_Chat
     * document and its subcollection. Null or empty means no conversation yet, so sendMsg creates
     * one; createRecentUser builds it as own chat id followed by the partner's, e.g. "a1" and "b2"
     * give "a1b2".
     */
    var recentId: String? = null
    /**
     * Listener on the partner's Members document from watchUser; removed before a new one is
     * attached and again in onDestroy.
     */
    var registerUserWatch: ListenerRegistration? = null
    var userMobile: String? = null
    var userChatId: String? = null
    var userName: String? = null
    var userProfileUrl: String? = null
    var userType: String? = null
    /**
     * Set to VariableBag.CHAT_WITH_RESIDENT in onCreate and stored on a new conversation;
     * initCodeData forces the call button visible whenever it equals "1".
     */
    var sentTo: String? = null
    var userBlockUnitName: String? = null
    var userPublicMobile: String? = null
    /**
     * Listener on the SP_Recent document from listenTyping, replaced on each call and removed in
     * onDestroy.
     */
    var registerUserType: ListenerRegistration? = null
    /**
     * Keyboard metrics from the global layout listener in initEmojiView: heightDiff is root height
     * minus layout height, mainHeight the visible frame height with the keyboard closed,
     * afterHeight the same with it open.
     */
    var heightDiff = 0
    var mainHeight = 0
    var afterHeight = 0
    /**
     * Attachment sheet that onBackPressed and postImagesToServer close first whenever it is
     * visible.
     */
    var bottomSheetDialog: AttachmentPickFragment? = null
    var tools: Tools? = null
    private var chatDataAdapter: ChatDataAdapter? = null
    var popupMenu: PopupMenu? = null
    var waitResultForFile: ActivityResultLauncher<Intent>? = null
    var waitResultForPhoto: ActivityResultLauncher<Intent>? = null
    var waitResultForGallery: ActivityResultLauncher<Intent>? = null
    var isImageReply = false
    var selfBlock = false
    /**
     * Label state set by listenTyping: "Unblock" when this user is the blocker, "Block" when
     * nobody is; it is left unchanged when the partner is the blocker.
     */
    var strBlockUnBlock = "Block"
    /**
     * The partner. Starts from the intent extra, is replaced by the stored partner entry when
     * recent() adopts a conversation, and has its token, name, block name, profile and
     * public-mobile fields refreshed by updateChatCount.
     */
    private var userData: MembersData? = null
    /**
     * Own member record, read from the Paper store under "userData"; its chat id keys own typing
     * and unread entries.
     */
    private var userMyData: MembersData? = null
    /**
     * Local copy of the SP_Recent document: updateChatCount edits its unread counts in place and
     * writes it back, and sendFcmToUser serialises it into the push payload.
     */
    private var recentChat: RecentChat? = null
    /**
     * "0" means no reply target; it and chatReplyMessage are reset when the reply bar closes and
     * after every send.
     */
    var chatReplyId = "0"
    var chatReplyMessage = ""

    private var actionMode: ActionMode? = null
    /**
     * True while the contextual bar is open; message taps then toggle selection instead of doing
     * nothing.
     */
    private var isMultiSelect = false
    /**
     * Own messages chosen for deletion; replaced by a new list, not cleared, whenever a selection
     * ends.
     */
    private var selectedMessage: ArrayList<ChatData> = ArrayList()
    /**
     * Turns the partner's last-seen time into a relative phrase.
     */
    var p = PrettyTime()
    /**
     * Read from preferences in onCreate; the cast fails if nothing is stored, so a login must
     * exist before this screen opens. It supplies the provider's name and phone.
     */
    private lateinit var loginResponse: LoginResponse

    /**
     * Order matters: the three result launchers at the end are registered during onCreate, as the
     * Activity Result API requires, and recent() starts before the permission prompt, so the
     * conversation lookup runs while the prompt is showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fire_chat_view)
        // Keeps the keyboard hidden on entry even though the message field asks for focus below.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        preferenceManager = PreferenceManager(this)
        db = FirebaseFirestore.getInstance()
        val bundle = intent.extras
        // Publishes this instance through a shared holder; onPause clears it and onResume sets it
        // again, so it points at this screen only while it is in the foreground.
        Delegate.fireChatViewActivity = this
        loginResponse = preferenceManager!!.getObject(
            LoginResponse::class.java.simpleName,
            LoginResponse::class.java
        ) as LoginResponse
        tools = Tools(this)

        // Makes a Recorder folder in external storage if it is absent; the result of mkdir is not
        // checked.
        val ff = File(Environment.getExternalStorageDirectory(), "Recorder")
        if (!ff.exists()) ff.mkdir()
        // Starts in the empty-chat state until messages arrive.
        showStartChat()

        if (bundle != null) {
            val etChatViewMessage = findViewById<NoGifEditText>(R.id.etChatViewMessage)
            etChatViewMessage?.requestFocus()
            userMyData = Paper.book().read("userData")
            // Both extras are optional: a missing one yields null, and a missing UserData leaves
            // every partner field below null.
            userData = bundle.getSerializable("UserData") as MembersData?
            recentChat = bundle.getSerializable("RecentChat") as RecentChat?
            userName = userData?.userName
            userType = userData?.userType
            userChatId = userData?.userChatId
            userProfileUrl = userData?.userProfile
            sentTo = VariableBag.CHAT_WITH_RESIDENT
            userBlockUnitName = userData?.userBlockName
            userMobile = userData?.userMobile
            userPublicMobile = userData?.publicMobile
            // recentId is taken only from a non-empty RecentChat id; otherwise it stays null until
            // recent() finds a conversation or the first send creates one.
            val rid = if (recentChat != null) recentChat?.recentId else ""
            if (rid != null && rid.isNotEmpty()) recentId = rid
            // Runs independently of the permission result, so getChatData can be reached from here
            // and again from initCodeData; getChatData stops any earlier adapter first.
            recent()
            // Storage permission gates the screen: on grant the send button is enabled and the
            // view is set up, and on denial the activity closes.
            Permissions.check(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), null, null, object : PermissionHandler() {
                    override fun onGranted() {
                        findViewById<ImageView>(R.id.ivBtnSendChatView)!!.isEnabled = true
                        // Every branch calls initCodeData, so the outcome does not depend on
                        // whether the partner is this chat user or has the provider's phone.
                        if (userChatId.equals(preferenceManager?.getChatUserId(), true)) {
                            initCodeData()
                        } else if (userMobile.equals(
                                loginResponse.serviceProviderPhone,
                                true
                            )
                        ) {
                            initCodeData()

                        } else {
                            initCodeData()
                        }
                        initEmojiView()
                        // Pull-to-refresh only shows the spinner for 2.5 seconds and reloads
                        // nothing; messages already arrive live through the adapter.
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshChatView)!!
                            .setOnRefreshListener {
                                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshChatView)!!.isRefreshing =
                                    true
                                Handler().postDelayed(
                                    { findViewById<SwipeRefreshLayout>(R.id.swipeRefreshChatView)!!.isRefreshing = false },
                                    2500
                                )
                            }
                    }

                    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>) {
                        super.onDenied(context, deniedPermissions)
                        finish()
                    }
                })
            // Asks for camera access up front; granting it triggers nothing here.
            Permissions.check(
                this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), null, null, object : PermissionHandler() {
                    override fun onGranted() {}
                })
            // Typing state follows the field: any text adds own typing entry to the conversation,
            // and an empty field removes it.
            findViewById<NoGifEditText>(R.id.etChatViewMessage)?.addTextChangedListener(object :
                TextWatcher {
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    if (charSequence.isNotEmpty()) {
                        upDateTyping("", false)
                    } else {
                        // Like upDateTyping, this does nothing until recentId exists.
                        upDateTypingAndBlock("", false)
                    }
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        } else {
            // Without extras there is no partner to chat with.
            finish()
        }

        findViewById<ImageView>(R.id.imgChatBack)!!.setOnClickListener { finish() }
        // Closing the reply bar returns to a plain message, with chatReplyId back to "0".
        findViewById<ImageView>(R.id.ivReplyClose)!!.setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlReplyLayoutChatView)!!.visibility = View.GONE
            chatReplyId = "0"
            chatReplyMessage = ""
            isImageReply = false
        }

        findViewById<ImageView>(R.id.ivBtnSendChatView)!!.setOnClickListener {
            val str =
                findViewById<NoGifEditText>(R.id.etChatViewMessage)!!.text

            // Trims every character up to and including space, so newlines and control characters
            // go too: "  hi\n" sends "hi". Text that is only whitespace sends nothing and stays in
            // the field.
            if (str.toString().trim { it <= ' ' }.isNotEmpty()) {
                sendMsg(str.toString().trim { it <= ' ' }, VariableBag.MSG_TYPE_TEXT)
                // Cleared right away, before the write completes; the watcher sees empty text and
                // removes the typing entry.
                findViewById<NoGifEditText>(R.id.etChatViewMessage)?.text?.clear()
            }
        }


        // Sends one DEL key-down to the field, which removes the character before the cursor, as
        // the keyboard's backspace does.
        findViewById<ImageView>(R.id.ivDeleteCharChatView)!!.setOnClickListener {
            findViewById<NoGifEditText>(R.id.etChatViewMessage)?.dispatchKeyEvent(
                KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL
                )
            )
        }

        // The banner hides itself and jumps to the last message; the jump is skipped while no
        // adapter exists.
        findViewById<RelativeLayout>(R.id.relLayChatViewNewMessage)!!
            .setOnClickListener {
                findViewById<RelativeLayout>(R.id.relLayChatViewNewMessage)!!.visibility =
                    View.GONE
                val adapter = chatDataAdapter
                if (findViewById<RecyclerView?>(R.id.rvChatView) != null && adapter != null)
                    findViewById<RecyclerView>(R.id.rvChatView)!!
                        .scrollToPosition(adapter.itemCount - 1)
            }

        // Opens the dialer with the partner's mobile from the extras.
        findViewById<ImageView>(R.id.btnChatViewAudioCall)!!.setOnClickListener { Tools.callDialer(this, userMobile) }
        // Camera result: the "onPhotoTaken" extra holds one file path, filePathstemp is replaced
        // by just that path, and the preview dialog opens. A missing extra fails the non-null
        // assertion.
        waitResultForPhoto = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val pathOnPhotoTaken = result.data!!.getStringExtra("onPhotoTaken")
                    filePathstemp.clear()
                    filePathstemp.add(pathOnPhotoTaken!!)
                    if (filePathstemp.isNotEmpty()) {
                        runOnUiThread {
                            setHandelImage(filePathstemp)
                            Tools.toast(this, "Loading wait please", VariableBag.ERROR)
                        }
                    }
                }
            }
        }

        // Gallery result: the "listPic" extra is a list of paths that replaces filePathstemp; an
        // empty list opens no preview.
        waitResultForGallery = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val PhotoTaken = result.data!!.getStringArrayListExtra("listPic")
                    filePathstemp.clear()
                    filePathstemp.addAll(PhotoTaken!!)
                    if (filePathstemp.isNotEmpty()) {
                        runOnUiThread {
                            setHandelImage(filePathstemp)
                            Tools.toast(this, "Loading wait please", VariableBag.ERROR)
                        }
                    }
                }
            }
        }

        // File result: the part uploaded is VariableBag.partsFilePick, which has to be prepared
        // before this result arrives. The returned "filePath" only supplies the name sent above
        // the link, as name, newline, link.
        waitResultForFile = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val oFile = result.data!!.getStringExtra("filePath")
                    filePathstemp.clear()
                    filePathstemp.add(oFile!!)
                    runOnUiThread {
                        Tools.toast(this, "Loading wait please", VariableBag.ERROR)
                    }
                    // The loader stays up until the reply or the error in postChatDoc closes it.
                    tools!!.showLoading()
                    postChatDoc(arrayListOf(VariableBag.partsFilePick!!)) { _, link ->
                        sendMsg(File(oFile).name + "\n" + link, VariableBag.MSG_TYPE_TEXT)
                    }
                }
            }
        }
    }

    /**
     * Fills the header and call button, and loads messages when recentId is already known; it runs
     * only after storage permission is granted.
     */
    fun initCodeData() {
        Tools.log("@@", userProfileUrl)
        // Call button rule: a public mobile of "1" hides it, any other non-blank value shows it,
        // and null or blank hides it; a sentTo of "1" then forces it visible whatever the result.
        if (userPublicMobile != null && userPublicMobile!!.trim { it <= ' ' }
                .isNotEmpty()) {
            if ("1".equals(userPublicMobile, ignoreCase = true)) findViewById<ImageView>(R.id.btnChatViewAudioCall)
                .visibility = View.GONE else findViewById<ImageView>(R.id.btnChatViewAudioCall).visibility =
                View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.btnChatViewAudioCall)!!.visibility = View.GONE
        }
        if ("1".equals(sentTo, ignoreCase = true))
            findViewById<ImageView>(R.id.btnChatViewAudioCall)!!.visibility = View.VISIBLE

        // A recentId of one character or less counts as absent.
        if (recentId != null && recentId!!.length > 1) {
            getChatData()
        }

        findViewById<FincasysTextView>(R.id.tvChatViewUsername)?.text = Tools.capitalize(userName)
        findViewById<FincasysTextView>(R.id.tvChatViewUsername)!!.isSelected = true
        Tools.displayImageURL(this, findViewById(R.id.userProfileChatView), userProfileUrl)
        Tools.hideSoftKeyboard(this, findViewById<RelativeLayout>(R.id.mainLayout))
        findViewById<NoGifEditText>(R.id.etChatViewMessage)?.requestFocus()

        // The attachment button checks storage permission again on every tap;
        // FireChatPermissionHandler decides what opens next.
        findViewById<ImageView>(R.id.imgAttachment)!!.setOnClickListener {
            Permissions.check(this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), getString(R.string.storege_per), null, FireChatPermissionHandler(this))
        }
    }

    /** Sends a message of any type; the first one of a conversation creates it. */
    private fun sendMsg(msg: String, msgType: String, msgImg: String = "") {
        // Both null and empty count as no conversation yet.
        if (recentId != null && recentId!!.isNotEmpty()){
            addTextMsg(msg, msgType, msgImg)
        } else {
            createRecentUser(msg, msgType, msgImg)
        }
    }

    /**
     * Creates the SP_Recent document for a first message and then sends it. The stored lists keep
     * a fixed order that recent() relies on: userChatIds is own id then partner, while
     * userDataList is partner then own record, so userDataList[0] is the partner whenever
     * userChatIds[0] is this user.
     */
    private fun createRecentUser(msg: String, msgTypeText: String, msgImg: String) {
        recentId = preferenceManager?.getChatUserId() + userData?.userChatId!!
        val recentChat = RecentChat()
        recentChat.recentId = recentId
        recentChat.recentMsg = msg
        recentChat.recentMsgDate = Tools.getCurrentDateTime()
        recentChat.recentMsgSenderId = preferenceManager?.getChatUserId()
        recentChat.recentCreatedById = preferenceManager?.getChatUserId()
        recentChat.recentMsgSenderName = loginResponse.serviceProviderName
        recentChat.isSingle = true
        val list = ArrayList<String>()
        list.add(preferenceManager!!.getChatUserId()!!)
        list.add(userData?.userChatId!!)
        recentChat.userChatIds = list
        recentChat.withChat = userType
        recentChat.sentTo = sentTo
        val typeDataList = ArrayList<TypeData>()
        val unReadData = ArrayList<UnReadData>()
        // Typing starts with only own entry, not typing, and both users start with an unread count
        // of "0".
        typeDataList.add(TypeData(userMyData?.userChatId, false))
        unReadData.add(UnReadData(userData?.userChatId, "0"))
        unReadData.add(UnReadData(userMyData?.userChatId, "0"))
        recentChat.unReadData = unReadData
        recentChat.typeData = typeDataList
        val userDataList = ArrayList<MembersData?>()
        userDataList.add(userData)
        userDataList.add(userMyData)
        recentChat.userDataList = userDataList
        // Stored before the write so that sendFcmToUser, reached through addTextMsg, serialises
        // this new conversation.
        this.recentChat = recentChat
        // set() replaces the whole document. The message below is written without waiting for it,
        // and a failure is only logged.
        db!!.collection("SP_Recent").document(recentId!!).set(recentChat)
            .addOnSuccessListener { Log.e("##", "Recent Created/Updated") }
            .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }
        addTextMsg(msg, msgTypeText, msgImg)
    }

    /**
     * Writes one message to SP_Chat/{recentId}/{recentId}/{chatId}. On success it scrolls or
     * starts the list and refreshes the conversation summary and unread count; the push
     * notification goes out in parallel.
     */
    private fun addTextMsg(msg: String, msgType: String, msgImg: String) {
            findViewById<RelativeLayout>(R.id.rlReplyLayoutChatView)!!.visibility = View.GONE
            // document().id only generates a random id locally; this call creates no document
            // under SP_Chat itself.
            val chatId = db!!.collection("SP_Chat").document().id
            chatReplyId = "0"
            chatReplyMessage = ""
            val chatData = ChatData()
            chatData.chatId = chatId
            chatData.societyId = ""
            chatData.msgBy = preferenceManager!!.getChatUserId()!!
            chatData.msgFor = userData?.userChatId!!
            chatData.msgType = msgType
            // Empty for text; for image messages it holds the uploaded link from postChatDoc.
            chatData.msgImg = msgImg
            chatData.msgData = msg
            // New messages start as MSG_SENDED until the adapter's readData callback sets
            // MSG_READED; getUnreadChatMagCount counts those still MSG_SENDED.
            chatData.msgStatus = VariableBag.MSG_SENDED
            // An empty msgDelete means nobody has hidden the message yet, which deleteMessage
            // relies on.
            chatData.msgDelete = ""
            chatData.msgDate = Tools.getCurrentDateTime()
            chatData.uploading = false
            db!!.collection("SP_Chat").document(recentId!!)!!.collection(recentId!!)
                .document(chatId)!!.set(chatData)
                .addOnSuccessListener {
                    Log.e("##", "User Created/Updated")
                    // On a first message no adapter exists yet, so the list and typing listener
                    // start here before updateRecentData, whose unread recount needs the adapter.
                    if (chatDataAdapter != null)
                        findViewById<RecyclerView>(R.id.rvChatView)!!
                            .scrollToPosition( chatDataAdapter!!.itemCount - 1)
                    else {
                        if (recentId != null) {
                            getChatData()
                            listenTyping()
                        }
                    }
                    updateRecentData( msg, preferenceManager?.getChatUserId()!!)
                }
                .addOnFailureListener { e ->
                    Log.e("@@", "Error adding document" + e.localizedMessage)
                }
            // Sent at once rather than after the write succeeds; the partner's userToken must be
            // non-null or the assertion throws.
            sendFcmToUser(userData?.userToken!!, chatData)
    }

    /**
     * update() changes only the listed fields and fails if the SP_Recent document does not exist;
     * failures are only logged.
     */
    private fun updateRecentData(s: String, senderId: String) {
        val map = HashMap<String, Any>()
        map["recentMsgDate"] = Tools.getCurrentDateTime().toString()
        map["recentMsg"] = s
        map["recentMsgSenderId"] = senderId
        map["recentMsgSenderName"] = loginResponse.serviceProviderName!!
        // A new message clears any deleted-by id recorded on the conversation.
        map["recentMsgDeletedById"] = ""
        db!!.collection("SP_Recent").document(recentId!!).update(map)
            .addOnSuccessListener { Tools.log("ClearFromRecentService", "updated") }
            .addOnFailureListener { e ->
                Tools.log(
                    "ClearFromRecentService",
                    "Error adding document" + e.localizedMessage
                )
            }

        // Runs right after the update is issued, without waiting for it.
        getUnreadChatMagCount()
    }

    /**
     * Finds the existing one-to-one conversation with this partner among the SP_Recent documents
     * that list this user. For a match it takes over the document's recentId and stored partner,
     * starts the message list and typing listener, zeroes own unread count and starts watching the
     * partner's presence.
     */
    private fun recent() {
        db!!.collection("SP_Recent")
            .whereArrayContains("userChatIds", preferenceManager?.getChatUserId()!!)
            .whereEqualTo("single", true)
            .get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.e("####", "onComplete: $task")
                    for (document in task.result!!) {
                        val chat = document.toObject(RecentChat::class.java)
                        Log.e("####", "onComplete: $document")
                        // Expected to hold exactly two ids, in the order createRecentUser stores
                        // them.
                        val userChatIds = document["userChatIds"] as List<String>?
                        if (userChatIds!![0] == preferenceManager?.getChatUserId()!!) {
                            val partner = chat.userDataList?.get(0)
                            // With no partner id from the extras any conversation matches;
                            // otherwise the second id must equal it, ignoring case, and must also
                            // equal the stored partner's id.
                            if ((userChatId == null || userChatIds[1].equals(userChatId, ignoreCase = true)) && userChatIds[1].equals(
                                    partner?.userChatId!!,
                                    ignoreCase = true
                                )
                            ) {
                                recentChat = chat
                                userData = partner
                                recentId = document.getString("recentId")
                                if (recentId != null) {
                                    getChatData()
                                    listenTyping()
                                    // Sets own unread count to "0" and, since the flag is true,
                                    // refreshes the partner's member data and rewrites the whole
                                    // document.
                                    updateChatCount(
                                        userMyData?.userChatId!!,
                                        "0",
                                        true
                                    )
                                }
                            }
                        } else if (userChatIds[1] == preferenceManager?.getChatUserId()!!) {
                            // Here the partner created it, so indexes 0 and 1 swap roles.
                            val partner = chat.userDataList?.get(1)
                            if ((userChatId == null || userChatIds[0].equals(userChatId, ignoreCase = true)) && userChatIds[0] == partner?.userChatId!!) {
                                recentChat = chat
                                userData = partner
                                recentId = document.getString("recentId")
                                if (recentId != null) {
                                    getChatData()
                                    listenTyping()
                                    updateChatCount(
                                        userMyData?.userChatId!!,
                                        "0",
                                        true
                                    )
                                }
                            }
                        }
                        // Identity check: only the document taken over in this iteration starts
                        // the watcher, and a later non-matching one leaves recentChat on the
                        // earlier match.
                        if (recentChat === chat) userData?.let { watchUser(it) }
                        Log.e("###", document.id + " => " + document.data)
                    }
                } else {
                    Log.e("###", "Error getting documents: ", task.exception)
                }
            }
            .addOnFailureListener { e -> Log.e("###", "Error getting documents: " + e.localizedMessage) }
    }

    /**
     * Binds the message list to SP_Chat/{recentId}/{recentId} through a live adapter, so new,
     * edited and deleted messages appear without reloading. Calling it again swaps in a fresh
     * adapter.
     */
    private fun getChatData() {
        showProgress()
        val layout = LinearLayoutManager(this@FireChatViewActivity)
        // Fills the list from the bottom, so a short conversation sits just above the composer.
        layout.stackFromEnd = true
        findViewById<RecyclerView>(R.id.rvChatView)!!.layoutManager = layout

        val db = FirebaseFirestore.getInstance()
        val collection = db.collection("SP_Chat").document(recentId!!)
            .collection(recentId!!)
        // Ascending by timeStamp with limit 500 keeps the 500 earliest messages; later ones are
        // not loaded.
        val query = collection.orderBy("timeStamp").limit(500)
        val response = FirestoreRecyclerOptions.Builder<ChatData>()
            .setQuery(query, ChatData::class.java).build()
        // Stops the old adapter's listener before replacing it, since initCodeData, recent() and
        // addTextMsg can all reach this method.
        chatDataAdapter?.stopListening()
        chatDataAdapter = ChatDataAdapter(this@FireChatViewActivity, response)
        findViewById<RecyclerView>(R.id.rvChatView)!!.adapter = chatDataAdapter
        chatDataAdapter?.startListening()
        // An immediate check only; dataChanged repeats it each time the adapter reports a change.
        val count = chatDataAdapter!!.itemCount
        if (count > 0) {
            showChatRecycle()
        } else {
            showStartChat()
        }
        // Adapter callbacks for content changes, taps, image taps, read receipts and delete
        // requests.
        chatDataAdapter?.setUp(object : ChatDataAdapter.ChatInterFace {
            // Each change scrolls to the newest message, e.g. to position 11 when there are 12
            // items.
            override fun dataChanged() {
                if (chatDataAdapter!!.itemCount > 0) {
                    showChatRecycle()
                    findViewById<RecyclerView>(R.id.rvChatView)!!
                        .scrollToPosition(chatDataAdapter!!.itemCount - 1)
                } else {
                    showStartChat()
                }
            }

            override fun error() {}

            override fun onClick(chatData: ChatData) {
                if (isMultiSelect) {
                    multiSelect(chatData)
                }
            }

            override fun onImageClick(model: ChatData) {
                val newFragment: DialogFragment =
                    ImageViewFragment(model.msgImg)
                newFragment.show(getSupportFragmentManager(), "dialogPop")
            }

            // Marks one message read by updating only msgStatus; the adapter decides which
            // messages reach this callback.
            override fun readData(data: ChatData) {
                val hashMap =
                    HashMap<String, Any>()
                hashMap["msgStatus"] = VariableBag.MSG_READED
                db!!.collection("SP_Chat")!!.document(recentId!!)
                    .collection(recentId!!).document(data.chatId!!)
                    .update(hashMap).addOnSuccessListener {
                        Log.e(
                            "###",
                            "onSuccess: " + data.chatId
                        )
                    }
            }

            // The first request opens multi-select and the contextual bar, then toggles this
            // message; later taps go through onClick.
            override fun deleteChat(chat: ChatData) {
                if (!isMultiSelect) {
                    selectedMessage = ArrayList()
                    isMultiSelect = true
                    if (actionMode == null) {
                        actionMode = startSupportActionMode(this@FireChatViewActivity)
                    }
                }
                multiSelect(chat)
            }
        })
    }

    /**
     * Loading state: list and refresh layout hidden, spinner shown, composer kept visible.
     */
    fun showProgress() {
        findViewById<RelativeLayout>(R.id.relLayChatView)!!.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.linLayChatViewMessage)!!.visibility = View.VISIBLE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshChatView)!!.visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvChatView)!!.visibility = View.GONE
        findViewById<ProgressBar>(R.id.prBarChatView)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvChatViewStartChat)!!.visibility = View.GONE
    }

    /**
     * Message state: list shown, spinner and start-chat prompt hidden.
     */
    fun showChatRecycle() {
        findViewById<RelativeLayout>(R.id.relLayChatView)!!.visibility = View.VISIBLE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshChatView)!!.visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rvChatView)!!.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.linLayChatViewMessage)!!.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.prBarChatView)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tvChatViewStartChat)!!.visibility = View.GONE
    }

    /**
     * Empty state: hides the whole chat area and shows the start-chat prompt; the spinner and list
     * inside keep their last visibility.
     */
    fun showStartChat() {
        findViewById<RelativeLayout>(R.id.relLayChatView)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tvChatViewStartChat)!!.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.linLayChatViewMessage)!!.visibility = View.VISIBLE
    }

    /**
     * Removes both Firestore listeners and stops the adapter, so no snapshot callbacks reach a
     * destroyed screen.
     */
    override fun onDestroy() {
        if (registerUserWatch != null) registerUserWatch!!.remove()
        if (registerUserType != null) registerUserType!!.remove()
        if (chatDataAdapter != null) chatDataAdapter?.stopListening()
        super.onDestroy()
    }

    /**
     * Restarts the adapter's listener if one exists and publishes this instance again.
     */
    override fun onResume() {
        if (chatDataAdapter != null) chatDataAdapter?.startListening()
        Delegate.fireChatViewActivity = this
        super.onResume()
    }

    /**
     * Shows the partner's presence from Society/{societyId}/Members/{partner id}: "Online" while
     * the online flag is true, otherwise "last seen" and a relative phrase such as "5 minutes ago"
     * from lastSeen parsed as yyyy-MM-dd HH:mm:ss. It needs recentChat.societyId; a lastSeen that
     * does not parse leaves the previous text.
     */
    private fun watchUser(userData: MembersData) {
        Log.e("###", "watchUser: $userChatId")
        // Keeps a single watcher at a time.
        registerUserWatch?.remove()
        registerUserWatch = db!!.collection("Society")
            .document(recentChat?.societyId!!).collection("Members")
            .document(userData.userChatId!!)
            .addSnapshotListener { snapshot: DocumentSnapshot?, e: FirebaseFirestoreException? ->
                if (e != null) {
                    Log.e("##", "Listen failed.", e)
                    return@addSnapshotListener
                }
                if (snapshot != null && snapshot.exists()) {
                    Log.e("##", "Current data: " + snapshot.data)
                    if (snapshot.getBoolean("online")!!) {
                        findViewById<FincasysTextView>(R.id.tvChatViewUserStatus)!!.text = "Online"
                    } else {
                        val lastSeen = "${snapshot["lastSeen"]}"
                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        try {
                            val date = format.parse(lastSeen)
                            findViewById<FincasysTextView>(R.id.tvChatViewUserStatus)!!.text =
                                "last seen " + p.format(date)
                            println(date)
                        } catch (e2: java.lang.Exception) {
                            e2.printStackTrace()
                        }
                    }
                } else {
                    Log.e("##", "Current data: null")
                }
            }
    }

    /**
     * arrayUnion adds the map {typing: true, userChatId: own id} to typeData only when an equal
     * element is absent, so repeated keystrokes leave at most one such entry.
     */
    private fun upDateTyping(s: String, b: Boolean) {
        // no conversation document exists yet before the first message is sent
        if (recentId == null) return
        val conversion = HashMap<String, Any>()
        conversion["typing"] = true
        conversion["userChatId"] = userMyData?.userChatId!!
        db!!.collection("SP_Recent").document(recentId!!).update("typeData", FieldValue.arrayUnion(conversion)).addOnSuccessListener { Log.e("##", "Type Created/Updated") }
            .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }
    }

    /**
     * With b true it writes recentBlockById = s; otherwise arrayRemove drops the typing map that
     * upDateTyping added, matched by equal content. Every call in this file passes false.
     */
    private fun upDateTypingAndBlock(s: String, b: Boolean) {
        if (recentId != null) {
            val conversion = HashMap<String, Any>()
            if (b) {
                conversion["recentBlockById"] = s
                db!!.collection("SP_Recent").document(recentId!!).update(conversion).addOnSuccessListener { Log.e("##", "Type Created/Updated") }
                    .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }
            } else {
                conversion["typing"] = true
                conversion["userChatId"] = userMyData?.userChatId!!
                db!!.collection("SP_Recent").document(recentId!!).update("typeData", FieldValue.arrayRemove(conversion))
                    .addOnSuccessListener { Log.e("##", "Type Created/Updated") }
                    .addOnFailureListener { e -> Log.e("@@", "Error adding document" + e.localizedMessage) }
            }
        }
    }

    /**
     * Leaving the screen removes own typing entry and unpublishes this instance.
     */
    override fun onPause() {
        Delegate.fireChatViewActivity = null
        upDateTypingAndBlock("", false)
        super.onPause()
    }

    /**
     * Watches the SP_Recent document and applies typing and block state on every change.
     */
    private fun listenTyping() {
        if (recentId != null) {
            registerUserType?.remove()
            registerUserType = db!!.collection("SP_Recent")
                .document(recentId!!)
                .addSnapshotListener { snapshot: DocumentSnapshot?, e: FirebaseFirestoreException? ->
                    if (e != null) {
                        Log.e("##", "Listen failed.", e)
                        return@addSnapshotListener
                    }
                    if (snapshot != null && snapshot.exists()) {
                        Log.e("##", "Current data: " + snapshot.data)
                        val chat = snapshot.toObject(RecentChat::class.java)
                        // The indicator shows exactly when some entry for the partner has typing
                        // true: other entries hide it, and a partner entry that is typing shows it
                        // and stops the loop. E.g. [own false, partner true] hides it, then shows
                        // it.
                        if (!chat!!.typeData.isNullOrEmpty()) {
                            for (data in chat.typeData!!) {
                                if (data.userChatId == userData?.userChatId!!) {
                                    if (data.isTyping) {
                                        findViewById<TextView>(R.id.tvChatViewType)!!.visibility = View.VISIBLE
                                        findViewById<TextView>(R.id.tvChatViewType)!!.text =
                                            userData!!.userName + " is typing"
                                        break
                                    } else {
                                        findViewById<TextView>(R.id.tvChatViewType)!!.visibility = View.GONE
                                    }
                                } else {
                                    findViewById<TextView>(R.id.tvChatViewType)!!.visibility = View.GONE
                                }
                            }
                        } else {
                            findViewById<TextView>(R.id.tvChatViewType)!!.visibility = View.GONE
                        }
                        // Block state: blocked by the partner hides the composer with a
                        // closed-conversation notice; blocked by this user hides it with "You
                        // blocked" and the name; any other value, empty included, or no field at
                        // all brings the composer back.
                        if (snapshot.contains("recentBlockById")) {
                            if (snapshot.getString("recentBlockById") != null && snapshot.getString("recentBlockById").equals(
                                    userData?.userChatId!!,
                                    ignoreCase = true
                                )
                            ) {
                                findViewById<LinearLayout>(R.id.linLayChatViewMessage)!!.visibility = View.GONE
                                findViewById<TextView>(R.id.tvChatViewBlockText)!!.text = "Conversation is closed by customer"
                                findViewById<TextView>(R.id.tvChatViewBlockText)!!.visibility = View.VISIBLE
                            } else if (snapshot.getString("recentBlockById") != null && snapshot.getString("recentBlockById").equals(
                                    preferenceManager?.getChatUserId(),
                                    ignoreCase = true
                                )
                            ) {
                                strBlockUnBlock = "Unblock"
                                findViewById<LinearLayout>(R.id.linLayChatViewMessage)!!.visibility = View.GONE
                                findViewById<TextView>(R.id.tvChatViewBlockText)!!.text =
                                    "You blocked " + if (userData != null && userData!!.userName != null) userData!!.userName else ""
                                findViewById<TextView>(R.id.tvChatViewBlockText)!!.visibility = View.VISIBLE
                            } else {
                                strBlockUnBlock = "Block"
                                findViewById<LinearLayout>(R.id.linLayChatViewMessage)!!.visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvChatViewBlockText)!!.text = ""
                                findViewById<TextView>(R.id.tvChatViewBlockText)!!.visibility = View.GONE
                            }
                        } else {
                            strBlockUnBlock = "Block"
                            findViewById<LinearLayout>(R.id.linLayChatViewMessage)!!.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvChatViewBlockText)!!.text = ""
                            findViewById<TextView>(R.id.tvChatViewBlockText)!!.visibility = View.GONE
                        }
                    } else {
                        Log.e("##", "Current data: null")
                    }
                }
        }
    }

    /**
     * Toggles a message in the selection, only while the contextual bar is open. Only messages
     * whose msgBy is this user can be chosen; others show an error and leave the selection as it
     * is. The bar title shows the count, and an empty selection closes the bar, which runs
     * onDestroyActionMode.
     */
    private fun multiSelect(data: ChatData?) {
        if (data != null && actionMode != null) {
            if (data.msgBy == preferenceManager?.getChatUserId()) {
                if (selectedMessage.contains(data)) {
                    selectedMessage.remove(data)
                } else {
                    selectedMessage.add(data)
                }
            } else {
                KToasty.error(this@FireChatViewActivity,
                    "You can only delete your own messages", Toast.LENGTH_SHORT, true).show()
            }

            if (selectedMessage.size > 0) {
                actionMode!!.title = selectedMessage.size.toString()
            } else {
                actionMode!!.title = ""
                actionMode!!.finish()
            }
            chatDataAdapter?.setSelectedIds(selectedMessage)
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.chat_select_menu, menu)
        return true
    }

    /**
     * The menu never changes after creation, so false tells the framework nothing was updated.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    /**
     * Delete removes each selected message, then closes the bar and clears the selection; any
     * other item is left unhandled.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_delete) {
            for (i in selectedMessage.indices) {
                deleteMessage(selectedMessage[i])
            }
            actionMode!!.finish()
            isMultiSelect = false
            selectedMessage = ArrayList()
            chatDataAdapter?.setSelectedIds(ArrayList())
            true
        } else false
    }

    /**
     * Two-sided delete, where msgDelete holds the id of the first user who deleted the message. If
     * it already holds another user's id the document is removed, otherwise it is set to this
     * user's id. E.g. the partner deleted first, so this delete removes it; if this user is first,
     * msgDelete becomes own id and the document stays.
     */
    private fun deleteMessage(chat: ChatData) {
        if (chat.msgDelete != null && chat.msgDelete!!.isNotEmpty()
            &&
            chat.msgDelete!! != preferenceManager?.getChatUserId()){
                db!!.collection("SP_Chat").document(recentId!!)
                    .collection(recentId!!).document(chat.chatId!!)
                    .delete()
                    .addOnSuccessListener { Log.e("###", "onSuccess: ${chat.chatId}") }
            } else {
                val map = HashMap<String, Any>()
                map["msgDelete"] = preferenceManager?.getChatUserId()!!
                db!!.collection("SP_Chat").document(recentId!!)
                    .collection(recentId!!).document(chat.chatId!!)
                    .update(map)
                    .addOnSuccessListener { Log.e("###", "onSuccess: ${chat.chatId}") }
        }
    }

    /**
     * Runs on every close, including the one multiSelect triggers when the selection empties.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        actionMode = null
        isMultiSelect = false
        selectedMessage = ArrayList()
        chatDataAdapter?.setSelectedIds(ArrayList())
    }

    /**
     * Uses the emoji groups cached under "emojiHelperList" when present, otherwise fetches them;
     * only with a cached list are the pager, tabs, keyboard tracking and the keyboard/emoji toggle
     * set up.
     */
    fun initEmojiView() {
        var emojiList: List<EmojiHelper>? = null
        try {
            emojiList =
                Paper.book().read("emojiHelperList")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (emojiList != null && emojiList.isNotEmpty()) {
            // one emoji grid per group; the mediator below needs the pager's adapter in place
            findViewById<ViewPager2>(R.id.viewPagerStickerChatView).adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = emojiList.size
                override fun createFragment(position: Int) =
                    EmojiViewFragment(emojiList[position].emojiCategory, false, false, false, false)
            }
            // Each tab is labelled with the first emoji character of its group.
            TabLayoutMediator(
                findViewById(R.id.tabLayoutStickerChatView),
                findViewById(R.id.viewPagerStickerChatView)) { tab, position ->
                tab.text = emojiList!![position].emojiCategory!![0].character
            }.attach()

            findViewById<NoGifEditText>(R.id.etChatViewMessage)?.clearFocus()
            // Detects the soft keyboard on every layout pass: a gap of more than 200 dp between
            // the root view and this layout counts as open.
            findViewById<RelativeLayout>(R.id.mainLayout)!!
                .viewTreeObserver
                .addOnGlobalLayoutListener {
                    if (findViewById<RelativeLayout?>(R.id.mainLayout) != null) {
                        heightDiff = findViewById<RelativeLayout>(R.id.mainLayout)!!
                            .rootView.height - findViewById<RelativeLayout>(R.id.mainLayout)!!.height
                        if (heightDiff > Tools.dpToPx(this, 200)) {
                            //keyboard open
                            val rect = Rect()
                            findViewById<RelativeLayout>(R.id.mainLayout)!!
                                .getWindowVisibleDisplayFrame(rect)
                            // Visible height while the keyboard is up.
                            afterHeight = rect.bottom - rect.top
                            findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!.visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.relEmojikeyChatView)!!.visibility = View.GONE
                        } else {
                            //keyboard close
                            val r = Rect()
                            findViewById<RelativeLayout>(R.id.mainLayout)!!.getWindowVisibleDisplayFrame(r)
                            // Visible height while the keyboard is down; mainHeight minus
                            // afterHeight is the keyboard height given to the emoji panel, e.g.
                            // 1800 - 1100 = 700 px.
                            mainHeight = r.bottom - r.top
                            // The icon stays while the emoji panel is open, since it is the way
                            // back to the keyboard.
                            if (findViewById<RelativeLayout>(R.id.relEmojikeyChatView)!!.visibility != View.VISIBLE) {
                                findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!.visibility = View.GONE
                            }
                        }
                    }
                }

            // Toggle by tag. "0" means keyboard mode, so a tap hides the keyboard and, after 180
            // ms, shows the emoji panel at the last keyboard height; any other tag, none included,
            // hides the panel and brings the keyboard back.
            findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!.setOnClickListener {
                if (findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!
                        .tag == "0") {
                    Tools.hideSoftKeyboard(this)
                    findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!.tag = "1"
                    findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!
                        .setImageResource(R.drawable.keyboard)
                    // The delay gives the keyboard time to close before the panel takes its space.
                    Handler().postDelayed({
                        findViewById<RelativeLayout>(R.id.relEmojikeyChatView)!!
                            .layoutParams.height = mainHeight - afterHeight
                        findViewById<RelativeLayout>(R.id.relEmojikeyChatView)!!
                            .visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!.visibility = View.VISIBLE
                        val adapter = chatDataAdapter
                        if (findViewById<RecyclerView?>(R.id.rvChatView) != null && adapter != null)
                            findViewById<RecyclerView>(R.id.rvChatView)!!
                                .scrollToPosition(adapter.itemCount - 1)
                    }, 180)
                } else {
                    findViewById<RelativeLayout>(R.id.relEmojikeyChatView)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!
                        .setImageResource(R.drawable.emoji)
                    findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!.tag = "0"
                    Tools.showSoftKeyboard(this, findViewById(R.id.etChatViewMessage))
                    Handler().postDelayed({
                        findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!
                            .setImageResource(R.drawable.emoji)
                        findViewById<ImageView>(R.id.ivKeyboardIconChatView)!!.visibility = View.VISIBLE
                        val adapter = chatDataAdapter
                        if (findViewById<RecyclerView?>(R.id.rvChatView) != null && adapter != null)
                            findViewById<RecyclerView>(R.id.rvChatView)!!
                                .scrollToPosition(adapter.itemCount - 1)
                    }, 200)
                }
            }
        } else {
            // With no cached list the groups are fetched, and this pass builds no emoji view.
            getEmojies()
        }
    }

    /**
     * Calls getEmoji on the REST service; with observeOn(newThread), EmojiSubscriber gets the
     * results off the main thread.
     */
    private fun getEmojies() {
        val restClient = RestClient.createService(
            RestCall::class.java, preferenceManager?.getBaseUrl()!!
        )
        val getEmoji = restClient.getEmoji("getEmoji")
        getEmoji?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(EmojiSubscriber(this))
    }

    /**
     * Appends the emoji at the end of the text, not at the cursor, and moves the cursor to the
     * end.
     */
    fun setEmoji(strChar: String) {
        if (findViewById<NoGifEditText?>(R.id.etChatViewMessage) != null) {
            findViewById<NoGifEditText>(R.id.etChatViewMessage)!!.setText(findViewById<NoGifEditText>(R.id.etChatViewMessage)!!.text.toString() + strChar)
        }
        if (findViewById<NoGifEditText?>(R.id.etChatViewMessage) != null) findViewById<NoGifEditText>(R.id.etChatViewMessage)!!.setSelection(
            findViewById<NoGifEditText?>(R.id.etChatViewMessage)!!.text!!.length
        )
    }


    /**
     * Back closes, in order, a visible attachment sheet, then the emoji panel, and only then the
     * screen.
     */
    override fun onBackPressed() {
        if (bottomSheetDialog != null)
            if (bottomSheetDialog!!.isVisible) {
                bottomSheetDialog!!.dismiss()
                return
            }
        val relEmojikeyChatView = findViewById<RelativeLayout?>(R.id.relEmojikeyChatView)
        if (relEmojikeyChatView != null)
            if (relEmojikeyChatView.visibility == View.VISIBLE) {
                relEmojikeyChatView.visibility = View.GONE
                return
            }
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Opens a local file in another app, choosing a MIME type from its path.
     */
    fun openFile(url: File) {
        try {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val uri = Uri.fromFile(url)
            val intent = Intent(Intent.ACTION_VIEW)
            // Matches substrings of the whole path, and the first match wins: "/d/report.docx"
            // matches ".doc", and "notes.pdf.txt" opens as a PDF.
            when {
                url.toString().contains(".doc") -> {
                    // Word document
                    intent.setDataAndType(uri, "application/msword")
                }
                url.toString().contains(".pdf") -> {
                    // PDF file
                    intent.setDataAndType(uri, "application/pdf")
                }
                url.toString().contains(".ppt") -> {
                    // Powerpoint file
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
                }
                url.toString().contains(".xls") -> {
                    // Excel file
                    intent.setDataAndType(uri, "application/vnd.ms-excel")
                }
                url.toString().contains(".zip") || url.toString().contains(".rar") -> {
                    // ZIP or RAR file
                    intent.setDataAndType(uri, if (url.toString().contains(".rar")) "application/x-rar-compressed" else "application/zip")
                }
                url.toString().contains(".rtf") -> {
                    // RTF file
                    intent.setDataAndType(uri, "application/rtf")
                }
                url.toString().contains(".wav") -> {
                    // WAV audio file
                    intent.setDataAndType(uri, "audio/x-wav")
                }
                url.toString().contains(".mp3") -> {
                    // MP3 audio file
                    intent.setDataAndType(uri, "audio/x-wav")
                }
                url.toString().contains(".gif") -> {
                    // GIF file
                    intent.setDataAndType(uri, "image/gif")
                }
                url.toString().contains(".jpg") || url.toString()
                    .contains(".jpeg") || url.toString().contains(
                        ".png"
                    ) -> {
                    // JPG, JPEG or PNG file
                    intent.setDataAndType(uri, "image/jpeg")
                }
                url.toString().contains(".txt") -> {
                    // Text file
                    intent.setDataAndType(uri, "text/plain")
                }
                url.toString().contains(".3gp") || url.toString()
                    .contains(".mpg") || url.toString().contains(
                        ".mpeg"
                    ) || url.toString().contains(".mpe") || url
                        .toString().contains(".mp4") || url.toString()
                        .contains(".avi") -> {
                    // Video files
                    intent.setDataAndType(uri, "video/*")
                }
                else -> {
                    // unknown extension: Android offers every installed app
                    intent.setDataAndType(uri, "*/*")
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback: a plain view intent with the raw path and no type; if that also fails, an
            // error toast.
            try {
                val intentSecond = Intent(Intent.ACTION_VIEW)
                intentSecond.data = Uri.parse(url.absolutePath)
                startActivity(intentSecond)
            } catch (e: Exception) {
                e.printStackTrace()
                KToasty.error(this@FireChatViewActivity, "No any document viewer found", Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    /**
     * The last count computed by getUnreadChatMagCount.
     */
    var countC = 0
    /**
     * Counts this user's messages still MSG_SENDED in the adapter's loaded snapshots and stores
     * that as the partner's unread count, e.g. three such messages store "3". recentChat.recentMsg
     * ends as the text of the last one counted. It needs chatDataAdapter, which addTextMsg sets up
     * before it calls updateRecentData.
     */
    fun getUnreadChatMagCount() {
        countC = 0
        // Both branches count the same way; the branch for older API levels walks an explicit
        // iterator.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val iterator = chatDataAdapter!!.snapshots.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                if (data.msgBy == userMyData?.userChatId
                    && data.msgStatus == VariableBag.MSG_SENDED
                ) {
                    countC++
                    recentChat?.recentMsg = data.msgData
                }
            }
        } else {
            val documents = chatDataAdapter!!.snapshots
            for (document in documents) {
                if (document.msgBy == userMyData?.userChatId
                    && document.msgStatus == VariableBag.MSG_SENDED
                ) {
                    countC++
                    recentChat?.recentMsg = document.msgData
                }
            }
        }
        updateChatCount(userData?.userChatId!!, countC.toString(), false)
    }

    /**
     * Sets countUnread on the unReadData entry whose id matches, ignoring case, in the local
     * recentChat, then saves it. With isUpDataMemberModel the partner's Members document is read
     * first, its fields are copied into userData, and the whole recentChat is written with set();
     * otherwise only unReadData is updated. Nothing happens when recentChat has no unReadData.
     */
    private fun updateChatCount(
        userChatId: String,
        countC: String,
        isUpDataMemberModel: Boolean
    ) {
        if (recentChat?.unReadData != null) {
            for (i in 0 until recentChat!!.unReadData!!.size) {
                if (userChatId.equals(
                        recentChat!!.unReadData!![i].userChatId,
                        ignoreCase = true
                    )
                ) {
                    recentChat!!.unReadData!![i].countUnread = countC
                }
            }
            if (isUpDataMemberModel) {
                db!!.collection("Society").document(recentChat?.societyId!!)
                    .collection("Members").document(userData?.userChatId!!)
                    .get()
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val document = task.result
                            // Each field becomes a string by concatenation with "".
                            if (userData != null) userData!!.userToken = "" + document.data!!["userToken"]
                            if (userData != null) userData!!.userName =
                                "" + document.data!!["userName"]
                            if (userData != null) userData!!.userBlockName =
                                "" + document.data!!["userBlockName"]
                            if (userData != null) userData!!.userProfile =
                                "" + document.data!!["userProfile"]
                            if (userData != null) userData!!.publicMobile =
                                "" + document.data!!["publicMobile"]
                            val userDataList =
                                ArrayList<MembersData?>()
                            // Keeps the stored order of userDataList, so recent() still finds the
                            // partner at the right index.
                            if (recentChat?.userDataList?.get(0)
                                    ?.userChatId == userMyData?.userChatId
                            ) {
                                userDataList.add(userMyData!!)
                                userDataList.add(userData!!)
                            } else {
                                userDataList.add(userData!!)
                                userDataList.add(userMyData!!)
                            }
                            recentChat?.userDataList = userDataList
                            // set() writes the whole local copy, including the new unread counts
                            // and member list.
                            db!!.collection("SP_Recent").document(recentId!!)
                                .set(recentChat!!)
                                .addOnSuccessListener { Log.e("##", "Type Created/Updated") }
                                .addOnFailureListener { e ->
                                    Log.e(
                                        "@@",
                                        "Error adding document" + e.localizedMessage
                                    )
                                }
                        }
                    }.addOnFailureListener { }
            } else {
                db!!.collection("SP_Recent").document(recentId!!).update("unReadData", recentChat!!.unReadData)
                    .addOnSuccessListener { Log.e("##", "Type Created/Updated") }
                    .addOnFailureListener { e ->
                        Log.e(
                            "@@",
                            "Error adding document" + e.localizedMessage
                        )
                    }
            }
        }
    }

    /**
     * Builds the push payload for the partner's device token: a title from the provider's name,
     * the message text, the image link for image messages, and the conversation and own member
     * record as JSON strings. If either record fails to convert, nothing is sent.
     */
    private fun sendFcmToUser(userToken: String, chatData: ChatData) {
        var jsonDataRecent: JSONObject? = null
        var jsonDataMyUser: JSONObject? = null
        try {
            jsonDataRecent = JSONObject(Gson().toJson(recentChat))
            jsonDataMyUser = JSONObject(Gson().toJson(userMyData))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (jsonDataRecent != null && jsonDataMyUser != null) {
            val sender = Sender()
            sender.to = userToken
            val data = Sender.Data()
            data.title = loginResponse.serviceProviderName + " sent you message"
            data.message = chatData.msgData
            if (chatData.msgType == VariableBag.MSG_TYPE_IMAGE) data.image = chatData.msgImg
            data.jsonDataRecent = jsonDataRecent.toString()
            data.jsonDataMyUser = jsonDataMyUser.toString()
            data.msgType = chatData.msgType
            data.by = chatData.senderId
            data.click_action = VariableBag.FIRE_CHAT
            data.menuClick = VariableBag.FIRE_CHAT
            sender.data = data
            Log.e("sended data", "sendUpstream: " + Gson().toJson(sender))
            try {
                sendNotification(JSONObject(Gson().toJson(sender)))
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("###", "sendUpstream: " + e.localizedMessage)
            }
        }
    }

    /**
     * Posts the payload with Volley to VariableBag.FCM_SEND_URL; given a body and no method,
     * JsonObjectRequest uses POST. Responses and errors are only logged.
     */
    private fun sendNotification(notification: JSONObject) {
        val AUTH_KEY = "key=" + Tools.getServerKey(this)
        val contentType = "application/json"
        val jsonObjectRequest =
            Response.Listener { jsonObject: JSONObject ->
                Log.e(
                    "******",
                    "onResponse: $jsonObject"
                )
            }
        val errorListener =
            Response.ErrorListener {
                Log.e(
                    "*******",
                    "onErrorResponse: Didn't work"
                )
            }
        val jsonObjectRequest1: JsonObjectRequest = object : JsonObjectRequest(
            VariableBag.FCM_SEND_URL,
            notification,
            jsonObjectRequest, errorListener
        ) {
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                // The key from Tools.getServerKey goes in the Authorization header with a "key="
                // prefix.
                params["Authorization"] = AUTH_KEY
                params["Content-Type"] = contentType
                return params
            }
        }
        // Queued on the shared request queue that MySingleton returns.
        val instance =
            MySingleton.getInstance(applicationContext)
        instance?.addToRequestQueue(jsonObjectRequest1)
    }

    /**
     * After 500 ms shows the preview dialog for the chosen paths, each with an empty caption; if
     * the dialog cannot be shown, an error toast appears instead.
     */
    fun setHandelImage(imagesPath: ArrayList<String>) {
        Handler().postDelayed({
            val listOFImage = ArrayList<ChatImageHelper>()
            for (i in imagesPath) {
                listOFImage.add(ChatImageHelper(i, ""))
            }
            try {
                val chatImagesPrevFragment = ChatImagesPrevFragment(listOFImage, false)
                val fragmentManager = supportFragmentManager
                chatImagesPrevFragment.show(fragmentManager, "DialogViewImages")
            } catch (e: Exception) {
                e.localizedMessage
                KToasty.error(this@FireChatViewActivity, "Could not show the selected images", Toast.LENGTH_SHORT, true).show()
            }
        }, 500)
    }


    /**
     * Uploads the previewed pictures, each compressed, as parts chat_doc[0], chat_doc[1] and so
     * on. Link i from the reply is sent as an image message with paths[i].caption, so the reply
     * must list links in the same order and no more of them than there are paths.
     */
    fun postImagesToServer(paths: List<ChatImageHelper>) {
        tools!!.showLoading()
        if (bottomSheetDialog != null) if (bottomSheetDialog!!.isVisible) bottomSheetDialog!!.dismiss()
        val imageParts = ArrayList<MultipartBody.Part>()
        for (i in paths.indices) {
            val imgPath = "chat_doc[$i]"
            val filePart = prepareFilePart(imgPath, paths[i].imgPath, true)
            imageParts.add(filePart)
        }
        postChatDoc(imageParts) { i, link -> sendMsg(paths[i].caption, VariableBag.MSG_TYPE_IMAGE, link) }
    }

    /**
     * Uploads the chat's pictures or file (parts chat_doc[i]). On the reply the loader closes and
     * each link, in the order of the parts, goes to sendLink with its index.
     */
    private fun postChatDoc(parts: List<MultipartBody.Part>, sendLink: (Int, String) -> Unit) {
        // Form fields sent beside the files: the action name, a sender value of "1" and the
        // registered user id as receiver.
        val message = createRequestBody("addChatDoc")
        val senderId = createRequestBody("1")
        val receiverId =
            createRequestBody("" + preferenceManager!!.getRegisteredUserId())
        // Results arrive on a new thread, which is why the callbacks below switch to the UI
        // thread.
        RestClient.createService(RestCall::class.java, preferenceManager?.getBaseUrl()!!)
            .addChatDoc(message, senderId, receiverId, parts)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        Tools.toast(this@FireChatViewActivity, " No Internet Connection ", VariableBag.ERROR)
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        // The reply is decoded with GzipUtils.decrypt before parsing; any status
                        // other than success shows the server's message.
                        val response = Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse::class.java)
                        if (response.status == VariableBag.SUCSESS_CODE) {
                            response.chatDoc?.forEachIndexed(sendLink)
                        } else {
                            Tools.toast(this@FireChatViewActivity, response.message, VariableBag.ERROR)
                        }
                    }
                }
            })
    }

    /**
     * The place and contact picks of FireChatPermissionHandler: a place goes out as its address
     * and a map link, a contact as its name and number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == PLACE_PICKER_REQUEST) {
            // The link is built from the latitude and longitude extras; a missing address leaves
            // only the link after trimming.
            val map = "http://maps.google.com/maps?q=loc:" + data.getStringExtra("latitude") + "," + data.getStringExtra("longitude")
            sendMsg((data.getStringExtra("address").orEmpty() + "\n" + map).trim(), VariableBag.MSG_TYPE_TEXT)
        } else if (requestCode == PICK_CONTACT && data.data != null) {
            // A contact with no row ends the method; use closes the cursor either way.
            contentResolver.query(data.data!!, null, null, null, null)?.use { contact ->
                if (!contact.moveToFirst()) return
                val id = contact.getString(contact.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                val name = contact.getString(contact.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                // Sends the contact's first phone number, or empty; a contact without a number
                // sends only its name after trimming.
                contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null
                )?.use { phone ->
                    val number = if (phone.moveToFirst()) phone.getString(0) else ""
                    sendMsg((name.orEmpty() + "\n" + number).trim(), VariableBag.MSG_TYPE_TEXT)
                }
            }
        }
    }

    /**
     * Paths from the latest camera, gallery or file result; each result replaces the previous
     * content.
     */
    val filePathstemp: ArrayList<String> = ArrayList()

    private val multiPartFormData: String = "text/plain"
    /**
     * A plain-text form field for the multipart upload.
     */
    private fun createRequestBody(data: String): RequestBody {
        return data.toRequestBody(multiPartFormData.toMediaTypeOrNull())
    }
    companion object {
        /**
         * Request codes checked in onActivityResult.
         */
        private const val PLACE_PICKER_REQUEST = 111
        private const val PICK_CONTACT = 555
        private const val VCF_DIRECTORY = "/Acme/AcmeContacts"
    }

    /**
     * Builds one multipart file part, from a compressed copy made by Tools.compressImage when
     * asked; the part carries the name of the file actually sent.
     */
    private fun prepareFilePart(partName: String?, fileUri: String?, withCommpress: Boolean): MultipartBody.Part {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val file = if (withCommpress) File(Tools.compressImage(this, fileUri!!)) else File(fileUri!!)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName!!, file.name, requestBody)
    }

}
