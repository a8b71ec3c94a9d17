/*
 * Shows an editable list of two to seven player names, prefilled from the "MyPref"
 * SharedPreferences file, and on Play writes the count and names back to that file, then starts
 * Game. The list is backed by myItems, a list of ListItem objects that MyAdapter both reads and
 * edits. A row's typed text is copied into its ListItem only when that row loses focus. Play and
 * the remove cross therefore clear the list's focus before they read the names or shift the rows.
 */
package pellanor.a5secondrule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class AddPlayer extends AppCompatActivity {
    /**
     * Raw list of ListItem objects and the adapter's only backing store; its size is the player
     * count that Play checks against a minimum of two and the add button caps at seven.
     */
    public ArrayList myItems = new ArrayList();
    private ListView myList;
    private MyAdapter myAdapter;
    /**
     * Receives the text of each name added with the add button, but not restored names or later
     * edits.
     */
    public ArrayList<String> names;
    /**
     * Applied by the adapter to every row caption; onCreate loads it before returning, so it is
     * set before the list's first layout pass draws rows.
     */
    public Typeface cool;



    /** Called when the activity is first created. */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Hides the notification bar and the keyboard if the activity is left with the keyboard open
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_add_player);
        TextView title = (TextView) findViewById(R.id.title);

        //Checks the screen size  - if it is larger it requires smaller title text
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // widthPixels / xdpi is the width in inches, squared here; for example 768 px at 160 dpi
        // gives 4.8 and 1024 px at 160 dpi gives 6.4, so x = 23.04, y = 40.96 and the diagonal is
        // sqrt(64) = 8.0.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        // Rounds to one decimal, so 7.46 becomes round(74.6) / 10.0 = 7.5, which fails the strict
        // > 7.5 test below.
        screenInches = (Math.round(screenInches * 10) / 10.0);
        // With scaledDensity 2 and an 80 px title, the new size is 80 / 2 - 17 = 23 sp; other
        // screen sizes keep the layout's size.
        if (screenInches > 7.5 && screenInches < 8.5) {
            // getTextSize() returns pixels but setTextSize() takes scaled units, so the size is
            // turned back into sp before the subtraction.
            title.setTextSize((title.getTextSize()/dm.scaledDensity-17));
        }
        if(screenInches>8.6&&screenInches<10){
            title.setTextSize((title.getTextSize()/dm.scaledDensity-12));
        }
        // This file holds both the player count and the names that the play button writes.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        // An empty result means no count has been saved yet, and the restore below is skipped.
        final String noPlayersnew= pref.getString("noPlayers","");
        //Sets up the adapter
        myList = (ListView) findViewById(R.id.myList);
        myList.setItemsCanFocus(true);
        myAdapter = new MyAdapter();
        myList.setAdapter(myAdapter);
        names = new ArrayList<>();

        //Checks if players have already been entered and if so adds them to the adapter
        String rem= pref.getString("rem","true");

        // Only counts "2" to "7" add rows; any other stored value leaves the list empty. For "3",
        // playerOne, playerTwo and playerThree are added in that order, matching the key order
        // Play writes, and a missing key falls back to its label.
        if (rem.equals("true") && !noPlayersnew.equals(""))
        {
            if(noPlayersnew.equals("2")){
                myAdapter.add(pref.getString("playerOne", "Player One"));
                myAdapter.add(pref.getString("playerTwo", "Player Two"));
            }
            if(noPlayersnew.equals("3")){
                myAdapter.add(pref.getString("playerOne", "Player One"));
                myAdapter.add(pref.getString("playerTwo", "Player Two"));
                myAdapter.add(pref.getString("playerThree", "Player Three"));
            }
            if(noPlayersnew.equals("4")){
                myAdapter.add(pref.getString("playerOne", "Player One"));
                myAdapter.add(pref.getString("playerTwo", "Player Two"));
                myAdapter.add(pref.getString("playerThree", "Player Three"));
                myAdapter.add(pref.getString("playerFour", "Player Four"));
            }
            if(noPlayersnew.equals("5")){
                myAdapter.add(pref.getString("playerOne", "Player One"));
                myAdapter.add(pref.getString("playerTwo", "Player Two"));
                myAdapter.add(pref.getString("playerThree", "Player Three"));
                myAdapter.add(pref.getString("playerFour", "Player Four"));
                myAdapter.add(pref.getString("playerFive", "Player Five"));
            }
            if(noPlayersnew.equals("6")){
                myAdapter.add(pref.getString("playerOne", "Player One"));
                myAdapter.add(pref.getString("playerTwo", "Player Two"));
                myAdapter.add(pref.getString("playerThree", "Player Three"));
                myAdapter.add(pref.getString("playerFour", "Player Four"));
                myAdapter.add(pref.getString("playerFive", "Player Five"));
                myAdapter.add(pref.getString("playerSix", "Player Six"));
            }
            if(noPlayersnew.equals("7")){
                myAdapter.add(pref.getString("playerOne", "Player One"));
                myAdapter.add(pref.getString("playerTwo", "Player Two"));
                myAdapter.add(pref.getString("playerThree", "Player Three"));
                myAdapter.add(pref.getString("playerFour", "Player Four"));
                myAdapter.add(pref.getString("playerFive", "Player Five"));
                myAdapter.add(pref.getString("playerSix", "Player Six"));
                myAdapter.add(pref.getString("playerSeven", "Player Seven"));
            }



        }
        final TextView newPlayer=(TextView)findViewById(R.id.editText);
        //Set up the fonts
        cool = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");
        Typeface foo = Typeface.createFromAsset(getAssets(), "fonts/foo.ttf");
        //Declares the buttons
        Button play = (Button) findViewById(R.id.play);
        ImageButton addplayer = (ImageButton) findViewById(R.id.imageButton);
        //Changes the fonts of the elements in the activity
        play.setTypeface(foo);
        title.setTypeface(foo);
        //Allows the player to play the game once they have entered at least two user names
        play.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Saves a name still being edited in the list before the names are read.
                myList.clearFocus();
                // With fewer than two rows a toast is shown and the activity stays open.
                if (myItems.size()>1){
                    int no = myItems.size();
                    // Stored as a decimal string such as "4", the form the restore above compares
                    // against.
                    editor.putString("noPlayers", "" + myItems.size());
                    // Only keys up to the current count are written. Keys left over from a larger
                    // earlier game stay in the file, but the restore reads only as many as
                    // noPlayers gives.
                    if (no == 2) {
                        // getItem returns the row's caption String, so toString() yields the name
                        // as last saved by the focus listener.
                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.commit();
                    } else if (no == 3) {
                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree",  myAdapter.getItem(2).toString());
                        editor.commit();
                    } else if (no == 4) {
                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour",  myAdapter.getItem(3).toString());
                        editor.commit();
                    } else if (no == 5) {
                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive",  myAdapter.getItem(4).toString());
                        editor.commit();
                    } else if (no == 6) {
                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive",  myAdapter.getItem(4).toString());
                        editor.putString("playerSix",  myAdapter.getItem(5).toString());
                        editor.commit();
                    } else if (no == 7) {
                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix",  myAdapter.getItem(5).toString());
                        editor.putString("playerSeven",  myAdapter.getItem(6).toString());
                        editor.commit();
                    }
                    // commit() writes the file before returning, so the names are stored before
                    // Game starts.
                    Intent myIntent = new Intent(AddPlayer.this, Game.class);
                    AddPlayer.this.startActivity(myIntent);
                }
                else{
                    Toast toast =Toast.makeText(getApplicationContext(),"You must add at least two players." ,
                            Toast.LENGTH_LONG);
                    toast.show();
                }
            }

        });
        //Enter new player
        addplayer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Whitespace-only input is rejected, but an accepted name is stored with its
                // spaces untrimmed.
                if(newPlayer.getText().toString().trim().equals("")){
                    Toast toast =Toast.makeText(getApplicationContext(),"Please enter a name first." ,
                            Toast.LENGTH_LONG);
                    toast.show();
                }
                else if(myItems.size()>6){
                    Toast toast =Toast.makeText(getApplicationContext(),"A maximum of 7 players can be added" ,
                            Toast.LENGTH_LONG);
                    toast.show();
                }
                else {
                    // Concatenating with "" turns the field's CharSequence into a String.
                    myAdapter.add("" + newPlayer.getText());
                    names.add("" + newPlayer.getText());
                    newPlayer.setText("");
                    newPlayer.setHint("Enter player name");
                    hideKeyboard(v);
                }

            }
        });
        //Closes the keyboard when the add button loses focus
        addplayer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
    }

    //Method to hide the keyboard
    public void hideKeyboard(View view) {
        // Uses the window token of the given view, so the call works from any view in this
        // activity's window.
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    //Returns the view for a list position: the visible child if it is on screen, otherwise a newly built one
    public View getViewByPosition(int pos, ListView listView) {
        // Example: with first visible position 3 and 5 children, the last visible is 7; pos 5 maps
        // to child index 2, while pos 9 gets a fresh view from the adapter that is not attached to
        // the list.
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition ) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }


    /**
     * One player row; caption holds the name shown, and is updated when the row's field loses
     * focus.
     */
    class ListItem{
        String caption;
    }

    /**
     * Caches the caption field of an inflated row so a recycled row skips findViewById.
     */
    class ViewHolder {
        TextView caption;
    }

    //ADAPTER CREATES  A LIST WITH A DELETE OPTION AND EDITABLE TEXT
    public class MyAdapter extends BaseAdapter {
        /**
         * Fetched through the enclosing activity when the adapter is built, which happens in
         * onCreate.
         */
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        public MyAdapter(){
            notifyDataSetChanged();
        }

        /**
         * Appends at the end and notifies the list so it queries getCount and getView again.
         */
        public void add(String caption){
            ListItem listItem = new ListItem();
            listItem.caption = caption;
            myItems.add(listItem);
            notifyDataSetChanged();
        }

        /**
         * Removes by index, so every later row shifts down one position and is rebound with its
         * new index.
         */
        public void remove(int pos){
            myItems.remove(pos);
            notifyDataSetChanged();
        }

        public int getCount() {
            return myItems.size();
        }

        /**
         * Returns the caption String, not the ListItem itself.
         */
        public Object getItem(int position) {
            ListItem listItem = (ListItem) myItems.get(position);
            return listItem.caption;
        }

        /**
         * The id is the position, so ids change whenever a row above is removed.
         */
        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means a new row is inflated and its holder is stored in the tag;
            // otherwise the recycled row's holder is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item, null);
                holder.caption = (TextView) convertView.findViewById(R.id.ItemCaption);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //Allows the user to delete a name if they click on the cross
            ImageView removeButton=(ImageView) convertView.findViewById(R.id.remove);
            // Set on every bind because a recycled row may have belonged to another position; the
            // captured position is this bind's index.
            removeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Saves a name being edited while its position is still right, before the rows move.
                    myList.clearFocus();
                    remove(position);

                }
            });


            holder.caption.setTypeface(cool);
            holder.caption.setText(((ListItem)myItems.get(position)).caption);
            // The view id carries the row index, which the focus listener reads back to find the
            // ListItem to update.
            holder.caption.setId(position);
            holder.caption.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // Saves the edited text back into the item when the field loses focus;
                        // Play and the remove cross clear the focus first.
                        final int position = v.getId();
                        // The caption view in the item layout must be an EditText, or this cast
                        // throws when focus leaves it.
                        final EditText caption = (EditText)v;
                        ((ListItem)myItems.get(position)).caption = caption.getText().toString();
                    }
                }
            });
            return convertView;
        }
    }

}
