package es.valrozo.cachimbaapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Four-step preparation guide. It has the same fling rules as the assembly guide, with its own
 * images and texts.
 */
public class Preparar extends Activity implements GestureDetector.OnGestureListener,
		GestureDetector.OnDoubleTapListener {

	// Declaramos las variables importantes para implementar los deslizamientos
	// (gestos)
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;
	private GestureDetectorCompat mDetector;
	
	 private AdView adView;
	 
	/**
	 * Both arrays are read at index paso, so adding a step means adding one entry to each at the
	 * same position.
	 */
	private Integer[] imagenes = { R.drawable.prepararpaso1,
									R.drawable.prepararpaso2,
									R.drawable.prepararpaso3,
									R.drawable.prepararpaso4 };
	
	private Integer[] textos = { R.string.TextoPreparar1, R.string.TextoPreparar2, R.string.TextoPreparar3,
			R.string.TextoPreparar4 };
	
	/**
	 * Index of the shown step, starting at 0. It is moved before the range test, and leaving either
	 * end puts it back on the step still shown.
	 */
	private int paso = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preparar);
		
		// Creamos la publicidad en la parte inferior de la pantalla
		loadAd();
		
		// Instanciación del objeto GestureDetector
		mDetector = new GestureDetectorCompat(this,this);
		// Establece el listener
		mDetector.setOnDoubleTapListener(this);
		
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

	// Gestos de pulsación
	@Override 
	public boolean onTouchEvent(MotionEvent event){ 
// let the GestureDetector interpret this event
		mDetector.onTouchEvent(event);
		
		// The detector must see every event, including the initial down; otherwise no fling is
		// ever reported.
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
			// A finger moving left by more than 120 px, at over 100 px/s horizontally, moves
			// forward. A rightward move with the same limits moves back.
			if (evento1.getX() - evento2.getX() > SWIPE_MIN_DISTANCE	&& Math.abs(velocidadX) > SWIPE_THRESHOLD_VELOCITY) {
				paso ++;
				
				//Comprobamos las imagenes existentes
				
				if(paso < imagenes.length) {
					//Buscamos el imageView para asociar la imagen
					ImageView im = (ImageView) findViewById(R.id.imageView1);
					//Le asociamos la imagen correspondiente
					im.setImageResource(imagenes[paso]);
					//Creamos el objeto con la animación determinada
					Animation animacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in);
					//Aplicamos la animación al imageview
					im.startAnimation(animacion);
					
					//Cargamos el texto correspondiente de la tabla string.xml
					TextView textView1 = (TextView) findViewById(R.id.textView1);
					textView1.setText(textos[paso]);
					// Le asociamos la animación al texto
					textView1.startAnimation(animacion);
					
					// Each change of step also loads a new ad into the existing banner.
					if (adView != null) {
						adView.loadAd(new AdRequest());
					}
					
				}else
				{
					// Past the fourth step, Main is started on top of this Activity, which is left
					// running.
					Intent siguiente = new Intent(this,Main.class);
					startActivity(siguiente);
					overridePendingTransition (R.anim.push_left_in, R.anim.push_left_out);
					paso = imagenes.length - 1;
				}

			} else if (evento2.getX() - evento1.getX() > SWIPE_MIN_DISTANCE	&& Math.abs(velocidadX) > SWIPE_THRESHOLD_VELOCITY) {
				paso --;

				if (paso >= 0) {
					// Buscamos el imageView para asociar la imagen
					ImageView im = (ImageView) findViewById(R.id.imageView1);
					// Le asociamos la imagen correspondiente
					im.setImageResource(imagenes[paso]);
					// Creamos el objeto con la animación determinada
					Animation animacion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in);
					// Aplicamos la animación al imageview
					im.startAnimation(animacion);

					//Cargamos el texto correspondiente de la tabla string.xml
					TextView textView1 = (TextView) findViewById(R.id.textView1);
					textView1.setText(textos[paso]);
					// Le asociamos la animación al texto
					textView1.startAnimation(animacion);
					
					if (adView != null) {
						adView.loadAd(new AdRequest());
					}
					
				}else
				{
					Intent siguiente = new Intent(this,Main.class);
					startActivity(siguiente);
					// Animación al entrar y al salir
					overridePendingTransition (R.anim.push_right_in, R.anim.push_right_out);
					paso = 0;
				}
			
			}
		} catch (Exception e) {
				// nothing
		}
			// Always false, and the value is not used by onTouchEvent.
			return false;
		}
	
	
	@Override
	public void onLongPress(MotionEvent evento) {
		
	}

	@Override
	public boolean onScroll(MotionEvent evento1, MotionEvent evento2,float distanciaX, float distanciaY) {
		return true;
		
	}

	@Override
	public void onShowPress(MotionEvent evento) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent evento) {
		// Usado para realizar alguna acción (nosotros no la vamos a usar, porque navegaremos mediante gestos de desplazamiento de pantalla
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
