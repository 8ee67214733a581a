package es.valrozo.cachimbaapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Tips screen with one paragraph per entry of R.array.Trucos. A horizontal fling in either
 * direction returns to Main.
 */
public class Trucos extends Activity implements GestureDetector.OnGestureListener,
		GestureDetector.OnDoubleTapListener {
	
	// Declaramos las variables importantes para implementar los deslizamientos (gestos)
	
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;
	private GestureDetectorCompat mDetector;
	
	private AdView adView;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trucos2);
		// Instanciación del objeto GestureDetector
		mDetector = new GestureDetectorCompat(this,this);
		// Establece el listener
		mDetector.setOnDoubleTapListener(this);
		
		// Un párrafo por cada truco, separados por un filete negro
		String[] arrayTrucos = getResources().getStringArray(R.array.Trucos);
		// hasNext is checked again after each paragraph, so a rule goes only between paragraphs.
		// Three tips give three paragraphs and two rules, one tip gives no rule, and an empty
		// array adds nothing.
		Iterator<String> itrTrucos = Arrays.asList(arrayTrucos).iterator();
		while(itrTrucos.hasNext()) {
			String elemento = itrTrucos.next();
			
			LinearLayout layoutTrucos = (LinearLayout) findViewById(R.id.LayoutTrucos);
			TextView txtParrafo = new TextView(this);
			txtParrafo.setText(elemento);
			LinearLayout.LayoutParams nuevoLayout = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Margins are in dp and converted to pixels: 10 dp at the sides, 8 dp above and below.
			nuevoLayout.setMargins(convertDpToPixels(10),convertDpToPixels(8),convertDpToPixels(10),convertDpToPixels(8));
			txtParrafo.setLayoutParams(nuevoLayout);
			txtParrafo.setTextAppearance(getApplicationContext(),R.style.TextoTrucos);
			
			layoutTrucos.addView(txtParrafo);
			
			if (itrTrucos.hasNext()){
				View filete = new View(this);
				// The rule is 2 dp tall, black, and inset 5 dp on each side.
				LinearLayout.LayoutParams fileteLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						convertDpToPixels(2));
				fileteLayout.setMargins(convertDpToPixels(5), 0, convertDpToPixels(5),0);
				filete.setLayoutParams(fileteLayout);
				filete.setBackgroundColor(Color.BLACK);
				layoutTrucos.addView(filete);
			}
			
		}
		
		loadAd();
		
	}

	// Liberamos el adview al destruir la actividad.
	@Override
	public void onDestroy() {

		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	public void loadAd() {
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout publicidadLayout = (LinearLayout) findViewById(R.id.Publi);
		publicidadLayout.addView(adView);		
		AdRequest request = new AdRequest();
		// Añadimos el emulador como dispositivo de pruebas
		request.addTestDevice(AdRequest.TEST_EMULATOR); 
		adView.loadAd(request);
		
	}

	// Convierte dp a píxeles según la densidad de la pantalla
	public int convertDpToPixels(int input){
		// density is pixels per dp, 1.0 at baseline. Adding 0.5 before the int cast rounds to the
		// nearest pixel: 10 dp at 1.5 gives 15.5, which becomes 15; 2 dp at 1.33 gives 3.16, which
		// becomes 3.
		final float scale = getResources().getDisplayMetrics().density;
		return (int) (input * scale + 0.5f);    
	}
	
	 
// Gestos de pulsación
	@Override 
	public boolean onTouchEvent(MotionEvent event){ 
		// let the GestureDetector interpret this event
		mDetector.onTouchEvent(event);
                            
		return super.onTouchEvent(event);

	}
	
// Gestos de pulsación  
	@Override
	public boolean onDown(MotionEvent evento) {
		return true;
	}

		
	@Override
	public boolean onFling(MotionEvent evento1, MotionEvent evento2, float velocidadX, float velocidadY) {
		try {
			// Both directions open Main with the same 120 px and 100 px/s limits. Only the
			// transition pair differs.
			if (evento1.getX() - evento2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocidadX) > SWIPE_THRESHOLD_VELOCITY) {
				Intent siguiente = new Intent(this,Main.class);
				startActivity(siguiente);
				//animación al entrar y al salir
				overridePendingTransition (R.anim.push_left_in, R.anim.push_left_out);
			} else if (evento2.getX() - evento1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocidadX) > SWIPE_THRESHOLD_VELOCITY) {
				Intent siguiente = new Intent(this,Main.class);
				startActivity(siguiente);
				//animación al entrar y al salir
				overridePendingTransition (R.anim.push_right_in, R.anim.push_right_out);
			}
		} catch (Exception e) {
// nothing
		}
		
		// false marks the fling as unconsumed. The detector's result is discarded in onTouchEvent.
		return false;
	}

	@Override
	public void onLongPress(MotionEvent evento) {
		
	}

	@Override
	public boolean onScroll(MotionEvent evento1, MotionEvent evento2, float distanciaX,
			float distanciaY) {
		return true;
	}

	@Override
	public void onShowPress(MotionEvent evento) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent evento) {
// Usado para realizar alguna acción (nosotros no la vamos a usar, 
// porque navegaremos mediante gestos de desplazamiento de pantalla
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent evento) {
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent evento) {
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent evento) {
		return true;
	}

}
