/*
 * Lists the files in a folder on external storage named after the app's label, and lets the user
 * play, pause or delete each one from a RecyclerView. onCreate reads the folder once into
 * fileArrayList and builds an anonymous adapter whose row click handlers drive playback through
 * createPlayerAndPlay and stopPlayer. audioPlayingIndex is the shared state: it holds the position
 * of the row being played, or -1, and every bind uses it to pick the pause or play icon. Each
 * change to it is followed by notifyDataSetChanged so all rows redraw.
 */
package com.example.ble_scanner

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ble_scanner.ads.AdManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.gms.ads.FullScreenContentCallback

import java.io.File

class AudiosRecorderdListActivity : AppCompatActivity() {
    private lateinit var noAudio: ImageView
    private lateinit var rootAd: RelativeLayout
    private lateinit var recyclerView: RecyclerView
    lateinit var myViewHolderAdapter: RecyclerView.Adapter<MyViewHolder>

    /**
     * Filled once in onCreate and shrunk only by deletes; its positions are the row positions that
     * the adapter and audioPlayingIndex refer to.
     */
    val fileArrayList: ArrayList<File> = ArrayList()
    /**
     * -1 means no row is playing; otherwise it is the position of the playing file in
     * fileArrayList.
     */
    var audioPlayingIndex = -1

    var simpleExoPlayer: SimpleExoPlayer? = null
    private val eventListener: Player.EventListener = object : Player.EventListener {
        // Only STATE_ENDED is handled; other state changes leave the row state as it is.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // playback reached the end
            if (playbackState == Player.STATE_ENDED) {
                audioPlayingIndex = -1
                // Redraws every row so the finished row's pause icon turns back to play.
                myViewHolderAdapter.notifyDataSetChanged()

                simpleExoPlayer!!.stop()
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_recorded_list)
        noAudio = findViewById(R.id.no_audios)
        rootAd = findViewById(R.id.ly_root_ad)
        recyclerView = findViewById(R.id.recycler_view)

        // The folder name is the app label: the string resource when labelRes is set, else
        // nonLocalizedLabel when labelRes is 0.
        val folder =
            File(Environment.getExternalStorageDirectory().absolutePath + '/' + (if (applicationInfo.labelRes == 0) applicationInfo.nonLocalizedLabel.toString() else getString(
                applicationInfo.labelRes
            )))

        // A missing folder is created here, so a newly made folder yields an empty list below
        // rather than no list.
        if (!folder.exists()) {
            folder.mkdir()
            folder.mkdirs()
        }

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }




        // listFiles returns null when the path is not a readable directory, and the check leaves
        // the list empty then; files keep the order listFiles gives, unsorted.
        val allFiles = folder.listFiles()
        if (allFiles != null) {
            for (file in allFiles) {
                fileArrayList.add(file)
            }
        }

        // The native ad is loaded only when there is at least one file; with none, the ad
        // container is hidden and the no-audio image stays visible.
        if (fileArrayList.isNotEmpty()) {
            noAudio.visibility = View.GONE
            AdManager.setNativeAd(window.decorView, this)
        } else {
            rootAd.visibility = View.GONE
        }

        myViewHolderAdapter = object : RecyclerView.Adapter<MyViewHolder>() {

            override fun onCreateViewHolder(
                viewGroup: ViewGroup,
                i: Int
            ): MyViewHolder {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.audio_item_blueprint, viewGroup, false)

                return MyViewHolder(view)
            }

            override fun onBindViewHolder(
                viewHolder: MyViewHolder,
                i: Int
            ) {
                // Rows are recycled, so the icon is set in both branches; otherwise a reused view
                // could keep the other row's icon.
                if (audioPlayingIndex == i) {
                    viewHolder.playIcon.setImageDrawable(getDrawable(R.drawable.ic_round_pause_circle_24))
                } else {
                    viewHolder.playIcon.setImageDrawable(getDrawable(R.drawable.ic_round_play_circle_24))
                }

                // The click lambdas capture i, the position at bind time; every list change calls
                // notifyDataSetChanged, so rows rebind and the captured positions are refreshed.
                viewHolder.playIcon.setOnClickListener {
                    // Tapping the playing row stops it only while the player is actually playing;
                    // otherwise the index stays set. Tapping another row stops the current one
                    // first, then plays the tapped file.
                    if (audioPlayingIndex == i) {

                        if (simpleExoPlayer != null && simpleExoPlayer!!.isPlaying()) {
                            stopPlayer()
                        }
                    } else {
                        if (simpleExoPlayer != null && simpleExoPlayer!!.isPlaying()) {
                            stopPlayer()
                        }
                        // play audio
                        audioPlayingIndex = i
                        val path = fileArrayList[i].absolutePath
                        createPlayerAndPlay(path)
                    }
                    notifyDataSetChanged()
                }

                // Same as the icon, except the current player is not stopped here;
                // createPlayerAndPlay releases the previous player itself before building a new
                // one.
                viewHolder.name.setOnClickListener {
                    if (audioPlayingIndex == i) {
                        if (simpleExoPlayer != null && simpleExoPlayer!!.isPlaying()) {
                            stopPlayer()
                        }
                    } else {
                        // play audio
                        audioPlayingIndex = i
                        val path = fileArrayList[i].absolutePath
                        createPlayerAndPlay(path)
                    }
                    notifyDataSetChanged()
                }

                viewHolder.delete.setOnClickListener {
                    // When the file cannot be deleted, the list and index stay unchanged and the
                    // rows are only redrawn.
                    if (fileArrayList[i].delete()) {
                        // Deleting the playing row stops it, which also clears the index; deleting
                        // a row above it, for example row 1 while row 3 plays, shifts the index to
                        // 2 so the same file keeps its pause icon.
                        if (audioPlayingIndex == i) {
                            stopPlayer()

                        } else if (audioPlayingIndex > i) {
                            // The playing row moves up one place.
                            audioPlayingIndex--
                        }
                        // Removal comes after the index adjustment, which relies on i still being
                        // the deleted file's position.
                        fileArrayList.removeAt(i)
                    }
                    notifyDataSetChanged()
                }
                viewHolder.name.text = fileArrayList[i].name
            }

            override fun getItemCount(): Int {
                return fileArrayList.size
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myViewHolderAdapter
    }

    override fun onBackPressed() {
        // Each back press counts toward AdManager.THRESHOLD; an interstitial is shown only when
        // one is loaded and the counter has reached that value.
        AdManager.counter++
        if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
            AdManager.showAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // After the ad is dismissed, a new interstitial is requested and onBackPressed
                    // runs the same check again before leaving.
                    AdManager.initializeInterstitialAd(this@AudiosRecorderdListActivity)
                    onBackPressed()
                }
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and clears the index when the screen is destroyed.
        stopPlayer()
    }

    /**
     * Holds the name, delete and play views of one row inflated from audio_item_blueprint.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.tv_song_name)
        var delete: ImageView = itemView.findViewById(R.id.menu)
        var playIcon: ImageView = itemView.findViewById(R.id.icon)
    }


    /**
     * Builds a new player on every call, once the previous one is released, so only one plays. The
     * listener is attached so that reaching the end resets the row. On an exception, the error is
     * only logged and audioPlayingIndex stays set.
     */
    fun createPlayerAndPlay(filePath: String) {
        // On the first call there is no player yet, so nothing is released.
        simpleExoPlayer?.release()
        simpleExoPlayer =
            SimpleExoPlayer.Builder(this).setTrackSelector(DefaultTrackSelector(this)).setMediaSourceFactory(
                DefaultMediaSourceFactory(this)
            ).build()
        try {
                val mediaItemBuilder =
                    MediaItem.Builder().setUri(Uri.fromFile(File(filePath)))
                simpleExoPlayer!!.addMediaItem(mediaItemBuilder.build())
                simpleExoPlayer!!.prepare()
                simpleExoPlayer!!.setPlayWhenReady(true)
                simpleExoPlayer!!.addListener(eventListener)

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG", "Error : $e")
        }
    }

    /**
     * The index is always cleared. The player is stopped only while it is playing, and released
     * in any state; the reference is kept either way.
     */
    fun stopPlayer() {
        audioPlayingIndex = -1
        if (simpleExoPlayer != null) {
            if (simpleExoPlayer!!.isPlaying()) {
                simpleExoPlayer!!.stop()
            }
            simpleExoPlayer!!.release()
        }
    }
}
