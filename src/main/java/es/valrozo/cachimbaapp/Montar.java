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
 * Step-by-step guide with five steps. A horizontal fling shows the next or previous image and
 * text, and a fling past either end opens Main.
 */
public class Montar extends Activity implements GestureDetector.OnGestureListener,
		GestureDetector.OnDoubleTapListener {

	// Declaramos las variables importantes para implementar los deslizamientos
	// (gestos)
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;
	private GestureDetectorCompat mDetector;
	
	private AdView adView;
	
	/**
	 * imagenes and textos are both read with the index paso, so they must keep the same length and
	 * order. Entry n of one belongs with entry n of the other.
	 */
	private Integer[] imagenes = { R.drawable.montarpaso1, R.drawable.montarpaso2, R.drawable.montarpaso3,
					R.drawable.montarpaso4, R.drawable.montarpaso5 };
	
	private Integer[] textos = { R.string.TextoMontar1, R.string.TextoMontar2, R.string.TextoMontar3,
			R.string.TextoMontar4, R.string.TextoMontar5 };
	
	/**
	 * Index of the step on screen, starting at 0. It changes before the bounds check, and a fling
	 * past an end puts it back on the step still shown.
	 */
	private int paso = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.montar);
		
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
		              
		 // Every event, including the first ACTION_DOWN, goes to the detector, since a fling is
		 // recognized only from a down through an up.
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
			// A leftward fling advances. The start X must exceed the end X by more than 120 px,
			// with horizontal speed above 100 px/s. For example, moving from x=500 to x=350 covers
			// 150 px and advances one step.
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
					
					// A fresh ad is requested on every step change.
					if (adView != null) {
						adView.loadAd(new AdRequest());
					}
					
				}else
				{
					// Reached when paso equals imagenes.length. This Activity is not finished
					// here, so it stays under the new Main.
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
					//Animación al entrar y al salir
					overridePendingTransition (R.anim.push_right_in, R.anim.push_right_out);
					paso = 0;

				}
			
			}
		} catch (Exception e) {
		// nothing
		}
		
		// false reports the fling as not consumed. onTouchEvent ignores the detector's result
		// either way.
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
