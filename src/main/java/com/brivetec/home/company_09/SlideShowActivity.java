package com.brivetec.home.company_09;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_09.adapter.SlideShowAdapter;
import com.brivetec.home.company_09.components.BaseActivity;
import com.brivetec.home.company_09.components.DepthPageTransformer;
import com.brivetec.home.company_09.components.ViewPagerScroller;
import com.brivetec.home.company_09.components.ZoomOutPageTransformer;
import com.brivetec.home.company_09.fragment.FragmentSlideShow;
import com.brivetec.home.company_09.model.HomeModel;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Slideshow module
 * Menampilkan halaman slideshow yang berjalan otomatis dengan countdown timer.
 */
public class SlideShowActivity extends BaseActivity {

    /**
     * Global variables
     */
    private int intervalPerImage = 120;     // Interval tiap halaman dalam milidetik
    /**
     * Used only when the last page is reached during playback.
     */
    private boolean autoRepeat = false;     // Slideshow diulang dari awal setelah halaman terakhir
    private boolean isPlay = false;         // Deteksi apabila slideshow otomatis berjalan, Defaultnya disetting bahwa slideshow tidak berjalan pada saat proses onCreate.
    private int counter = 1;
    private int position = 1;
    private long resumeFromMillis = 0;
    /**
     * Set in setupViewPager from the number of fragments. It is 0 if getData yields no items.
     */
    private int totalPage = 0;
    int index = 0;

    /**
     * Style animasi slideshow.
     * style 2 = zoom out.
     * style 3 = depth.
     * Nilai lain memakai transisi bawaan ViewPager.
     */
    private int animationSlideStyle = 1;

    private int jumpValue = 1;

    /**
     * Global variables
     */
    CountDownTimer countDownTimer;

    ViewPager viewPager;
    ProgressBar progressBar;
    SeekBar seekBar;
    /**
     * Zero-based page shared by the seek bar, the buttons and the timer. onProgressChanged
     * rewrites it from the bar's progress.
     */
    int currentPage = 0;

    // Button variables of slideshow action.
    ImageButton btnPlay;
    ImageButton btnNext;
    ImageButton btnPrevious;

    /**
     * Initialization function of Slideshow Activity.
     * Binds the slideshow controls and sets up their actions, then the ViewPager and the banner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);

        // Initialization component of slideshow on SeekBar and button action.
        ImageView closeButton = findViewById(R.id.closeBtn);
        btnPlay = findViewById(R.id.btnPlay);
        seekBar = findViewById(R.id.seekBar);
        btnNext = findViewById(R.id.btnNext);
        btnPrevious = findViewById(R.id.btnPrevious);
        // Falls back to 1 when the caller passes no "index" extra.
        position = getIntent().getIntExtra("index", 1);

        // Function to play slideshow with countdown timer.
        // While playing, a click pauses the timer and shows the play icon.
        // Otherwise the SeekBar is rewound if it is at the end, the pause icon is shown and
        // the timer starts with the total duration (total pages * interval) or from
        // resumeFromMillis when it is set.
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay) {
                    if (countDownTimer != null) {
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this,R.drawable.play_button));
                        isPlay = false;
                        countDownTimer.cancel();
                    }
                } else {
                    // Rewinds a finished bar so playback starts from the first page instead of
                    // ending at once.
                    if (seekBar.getProgress() == 100) {
                        seekBar.setProgress(0);
                    }
                    btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this,R.drawable.pause_button));
                    if (resumeFromMillis < 1) {
                        // Full run time. For example, 50 pages * 120 ms = 6000 ms, ticking every
                        // 120 ms, one page per tick.
                        setupTimer(totalPage * intervalPerImage);
                    } else {
                        setupTimer(resumeFromMillis - intervalPerImage);
                    }
                }
            }
        });

        // Add event listener and change the value when SeekBar change.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0..100 onto pages. For example, progress 40 with 50 pages gives
                // 20.0, which is page 20, and progress 100 gives totalPage.
                currentPage = (int) (progress / 100.0 * totalPage);
                // While playing, the timer moves the pager itself, so the listener only updates
                // currentPage.
                if (!isPlay)
                    onSeekBarValueChange(currentPage);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps 5% of the pages, truncated, and at least one page when there are pages.
                // With 50 pages the step is 2.5, so page 10 becomes 12.
                double numberOfSlide = totalPage > 0 ? Math.max(1, totalPage * 0.05) : 0;
                currentPage = (int) (currentPage + numberOfSlide);
                // With no pages, 0.0 / 0 is NaN, and casting NaN to int yields 0.
                seekBar.setProgress((int) ((double) currentPage / totalPage * 100));
            }
        });
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                double numberOfSlide = totalPage * 0.05;
                // Clamps at page 0 so a step back never goes negative.
                if (currentPage < numberOfSlide) {
                    currentPage = 0;
                } else {
                    currentPage = (int) (currentPage - numberOfSlide);
                }

                seekBar.setProgress((int) ((double) currentPage / totalPage * 100));
            }
        });

        // The title is optional. Without it the layout's own text stays.
        if (getIntent().getStringExtra("title") != null) {
            TextView titleTv = findViewById(R.id.tvTitle);
            titleTv.setText(getIntent().getStringExtra("title"));
        }

        closeButton.setOnClickListener(view -> {
            onBackPressed();
        });

        setupViewPager();
        setupBanner();
    }

    /**
     * On Seek bar value change
     * Passing a page to viewPager.
     *
     * @param page
     */
    private void onSeekBarValueChange(int page) {
        viewPager.setCurrentItem(page);
    }

    /**
     * Android Activity Resume Override method.
     * Restarts the timer if the slideshow was playing.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // onPause cancelled the timer but left isPlay set, so playback restarts here.
        if (isPlay) setupTimer(resumeFromMillis - intervalPerImage);
    }

    /**
     * Android Activity Pause Override method.
     * Stops the timer on pause.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (countDownTimer != null) countDownTimer.cancel();
    }


    /**
     * Setup ViewPager configuration for slide show
     * 1. Bind the viewPager, disable swiping and replace its scroller.
     * 2. Set the page transformer for the selected animation style.
     * 3. Create a fragment for each item of the slideshow data.
     * 4. Pass the fragments to the SlideShow adapter.
     */
    private void setupViewPager() {
        viewPager = findViewById(R.id.viewPager);
        // Consuming every touch blocks swiping. Pages then change only through the seek bar, the
        // buttons and the timer.
        viewPager.setOnTouchListener((v, event) -> {
            // disable swipe
            return true;
        });
        // Replace the private scroller of ViewPager through reflection
        try {
            // Swaps the pager's private scroller by reflection. If this fails, the error is logged
            // and the default scroller stays in use.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            Log.e("TAG", "error of change scroller ", e);
        }

        // Setup animation to view pager
        if (animationSlideStyle == 2) viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        else if (animationSlideStyle == 3) viewPager.setPageTransformer(true, new DepthPageTransformer());

        // Bind component of the layout
        progressBar = findViewById(R.id.progressBar);
        List<FragmentSlideShow> list = new ArrayList<>();
        List<HomeModel> slideShowModels = getData();
        for (int i = 0; i < slideShowModels.size(); i++) {
            // The third argument is true only for the depth style.
            list.add(FragmentSlideShow.newInstance(slideShowModels.get(i), i, animationSlideStyle == 3));
        }
        SlideShowAdapter slideShowAdapter = new SlideShowAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(slideShowAdapter);

        // Must be set before any seek, button or timer math runs, since all of them divide by it.
        totalPage = list.size();
    }

    /**
     * Setup Timer with a CountDownTimer.
     * First step, set isPlay true.
     * Second step, move to the next page on each tick.
     * Third step, restart or stop when the last page is reached.
     *
     * @param duration is the total duration of slideshow.
     */
    private void setupTimer(long duration) {
        // Set before starting, so the seek listener stops moving the pager itself.
        isPlay = true;
        // Cancels any previous timer so only one timer ever ticks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(duration, intervalPerImage) {
            @Override
            public void onTick(long millisUntilFinished) {
                // currentPage reaches totalPage, one past the last index. The end is therefore
                // seen one tick after the last page is shown.
                if (currentPage == totalPage) {
                    if (autoRepeat) {
                        // This fires onProgressChanged, which resets currentPage to 0. The pager
                        // itself moves on the next tick.
                        seekBar.setProgress(0);
                    } else {
                        isPlay = false;
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        // Cancelling also stops onFinish, so the timer is not restarted.
                        countDownTimer.cancel();
                    }
                } else {
                    currentPage++;
                    // For example, page 25 of 50 gives progress 50.
                    seekBar.setProgress((int) ((double) currentPage / totalPage * 100));
                    onSeekBarValueChange(currentPage);
                }
            }

            @Override
            public void onFinish() {
                // A timer that runs out without a cancel restarts at full length. With no pages
                // that length is zero, so there is nothing to restart.
                if (totalPage > 0) setupTimer(totalPage * intervalPerImage);
            }
        }.start();
    }

    /**
     * The frames of drawing position: the asset files under slideshow/<position>/, by name.
     */
    private List<HomeModel> getData() {
        List<HomeModel> list = new ArrayList<>();
        String folder = "slideshow/" + position;
        try {
            String[] files = getAssets().list(folder);
            Arrays.sort(files);
            for (String file : files) {
                list.add(new HomeModel(folder + "/" + file));
            }
        } catch (IOException e) {
            Log.e("TAG", "error of slideshow assets ", e);
        }
        return list;
    }

    /**
     * Android Activity BackPressed Override method.
     * Stops the timer before leaving the slideshow.
     */
    @Override
    public void onBackPressed() {
        // Cancels the timer so no tick touches views after the activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onBackPressed();
    }
}
