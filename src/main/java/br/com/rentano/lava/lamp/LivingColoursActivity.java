package br.com.rentano.lava.lamp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.os.PowerManager;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.Random;

public class LivingColoursActivity extends Activity {
	/**
	 * Target colours as {r, g, b} rows with each channel in 0..255. Rows are picked through
	 * randomIndex.
	 */
	int[][] palettes = new int[][] { { 255, 0, 255 }, { 255, 255, 0 },
			{ 0, 255, 0 }, { 255, 100, 50 }, { 0, 0, 255 },
			{ 0, 255, 255 }, { 255, 255, 255 } };

	@SuppressLint("HandlerLeak")
	ColourHandler handler;
	int previousIndex = -1;
	int currentIndex = -1;
	int[] currentColour = new int[3];
	LinearLayout colourLayout;
	
	boolean running = true;
	
    protected PowerManager.WakeLock wakeLock;
    private AdController adController;
    private boolean ready = true;
    
	/**
	 * Returns a new array moved one unit toward the target on each channel. For example,
	 * {255,0,255} toward {0,255,0} gives {254,1,254}, so a full swing takes 255 calls. It never
	 * writes into currentColour, which may share a palettes row.
	 */
	final int[] stepColour() {

		// Vetor que recebe a cor do próximo passo
		int[] colour = new int[3];

		int r = currentColour[0];
		int g = currentColour[1];
		int b = currentColour[2];
		int r1 = palettes[currentIndex][0];
		int g1 = palettes[currentIndex][1];
		int b1 = palettes[currentIndex][2];
		
		if (r > r1) {
			if (r > 0) {
				--r;
			}
		} else if (r < r1) {
			++r;
		}

		if (g > g1) {
			if (g > 0) {
				--g;
			}
		} else if (g < g1) {
			++g;
		}

		if (b > b1) {
			if (b > 0) {
				--b;
			}
		} else if (b < b1) {
			++b;
		}

		colour[0] = r;
		colour[1] = g;
		colour[2] = b;

		return colour;
	}
	
	// Método onde as cores da luminária são controladas
	private void startColourCycle() {
		
		// Alterar o brilho da tela
		setMaxBrightness();
		
		//Inicia o handler
		handler = new ColourHandler(this);
		
		//Recebe um vetor de cor aleatório
		previousIndex = randomIndex();
		// Shares the palette row instead of copying it. The row stays unchanged because stepColour
		// always returns a fresh array.
		currentColour = palettes[previousIndex];
		
		//Configuração do layout 
		colourLayout.setBackgroundColor(Color.rgb(currentColour[0], currentColour[1], currentColour[2]));
		// This may equal previousIndex. The first step then already matches the target, and the
		// handler picks a different index.
		currentIndex = randomIndex();

		//Configurar a aplicação no modo Full Screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Message message = handler.obtainMessage(1,
				Color.rgb(currentColour[0], currentColour[1], currentColour[2]));
		// Starts the self-reposting loop in ColourHandler. onPause and onStop end it by removing
		// the pending what=1 messages.
		handler.sendMessageDelayed(message, 0);
	}

	/*
	 * METODOS PRINCIPAIS
	 * ==============================================================================
	 * */
	
	
	//  Evitar que a tela se desligue enquanto a aplicação está em execução.
	private void acquireWakeLock (){
        // Releases any earlier lock first. onCreate and onResume both call this, and a held lock
        // would otherwise lose its only reference.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK,"My Tag");
        wakeLock.acquire();
    }
    
    private void setMaxBrightness(){
    	WindowManager.LayoutParams lp = getWindow().getAttributes();
    	lp.screenBrightness = 1.0f;
    	getWindow().setAttributes(lp);   
    }

	
	//Gerar um numero aleatório referente ao vetor de cores
	public int randomIndex() {
		Random random = new Random();
		// Returns a row index of palettes.
		return random.nextInt(palettes.length);
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.superlivingcolours);
        colourLayout = this.findViewById(R.id.linearlayout);
        
        // Impedir que a tela se desligue.
        acquireWakeLock();
        // Inicia o Anuncio.
    	adController = new AdController(getString(R.string.BANNER_ID), getString(R.string.INTERSTITIAL_ID), findViewById(R.id.iadLayout), this);
    }
	
	@Override
	protected void onPause() {
		super.onPause();
		if (null != handler) {
			handler.removeMessages(1);
			handler = null;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		acquireWakeLock();		
		startColourCycle();		
		super.onResume();
		
		//Continua a chamada de anúncios
		adController.initAds();
    	//Continua o analytics
		AnalyticsTracker.trackScreen(getString(R.string.TRACK_ID), this);
    }
	
	@Override
	protected void onStop() {
		if (null != handler) {
			handler.removeMessages(1);
			handler = null;
		}
		
		// Matches the acquire done in onResume, which always runs before onStop.
		wakeLock.release();
		super.onStop();
	}
	
	
}
