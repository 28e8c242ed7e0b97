/*
 * Binds a list of CommentItem objects to chat-bubble rows, styling each row as either the current
 * user's comment or another user's comment. getView recycles rows through CommentRowHolder and
 * decides ownership by comparing the comment's trimmed user name with the email stored in
 * preferences. When that name is not a valid email, it compares against the user_name of the
 * active account in the database instead. Comments are removed by id or by object from the same
 * list the base ArrayAdapter was given.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.fragments.CommentItem;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * this class implements custom comments array adapter
 * Derived from ArrayAdapter
 */
public final class CommentListAdapter extends ArrayAdapter
{
    private final Context context;
    /**
     * This is the same list instance handed to the superclass, and getCount, getItem and getItemId
     * read it directly; removeComment and remove change it without notifying the adapter
     * themselves.
     */
    private List<CommentItem> items = new ArrayList<CommentItem>();
    

    @Override
    public int getCount()
    {
        return items.size();
    }

    public CommentListAdapter(Context context, List<CommentItem> values)
    {
        super(context, R.layout.comments_listitem_row, values);

        this.context = context;
        this.items = values;
    }

    @Override
    public Object getItem(int position)
    {
        return getComment(position);
    }
    
    public CommentItem getComment(int position)
    {
       
        return items.get(position);
    }
     
    /**
     * Removes only the first comment whose id matches, and no match leaves the list unchanged. The
     * break right after removing keeps the iterator from advancing over a list it did not modify,
     * which would throw ConcurrentModificationException.
     */
    public void removeComment(long id)
    {
    	Iterator<CommentItem> iter = items.iterator();
    	
    	while(iter.hasNext())
		{
    		CommentItem userItem = iter.next();
    		if(userItem.getId() == id)
    		{
    			items.remove(userItem);
    			break;
    		}
		}
    }

    @Override
    public long getItemId(int position)
    {
        return items.get(position).getId();
    }
    

    /**
     * Casts to CommentItem, so any other type throws ClassCastException.
     */
    @Override
    public void remove(Object obj)
    {
        CommentItem item = (CommentItem)obj;
        items.remove(item);
       
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        View rowView = convertView;
        CommentRowHolder viewHolder;
    
        if (rowView == null) // use view holder to prevent lags in rendering list
        {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = vi.inflate(R.layout.comments_listitem_row, null);

            // configure the view holder
            viewHolder = new CommentRowHolder();
            viewHolder.bubble = (LinearLayout)rowView.findViewById(R.id.commentblock);
            viewHolder.nameText = (TextView)rowView.findViewById(R.id.tv_personname);
            viewHolder.messageText = (TextView)rowView.findViewById(R.id.tv_personcomment);
            viewHolder.dateText = (TextView)rowView.findViewById(R.id.tv_commentdate);
            viewHolder.leftAvatar = (ImageView)rowView.findViewById(R.id.cl_image_left);
            viewHolder.rightAvatar = (ImageView)rowView.findViewById(R.id.cl_image_right);
            rowView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (CommentRowHolder)rowView.getTag();
        }
        
        CommentItem comment = items.get(position);
    	
        if (comment != null)
        {
            viewHolder.nameText.setText(comment.getUserName());
            viewHolder.nameText.setTextColor(Color.GRAY); 
            viewHolder.messageText.setText(comment.getText());
            viewHolder.dateText.setText(MetroUtils.formatDateWithTime(comment.getDate(),context));
            viewHolder.dateText.setTextColor(Color.GRAY);
            
            // Starts from the preference value; it is replaced below only when the comment name is
            // not a valid email and an active account row exists.
            String userEmail =ManagerProvider.getInstance().getPreferencesManager().getString("email_id");;
			
			//If the comment name is not an email, compare it with the active account's user name instead
				
				String name = comment.getUserName().trim();
				
				if(!MetroUtils.isValidEmail(name))
				{
					// Only the first active account row is read, and the cursor is closed on every
					// path, including an empty result.
					Cursor c = ManagerProvider.getInstance().getDbManager().queryUserInfo(ColumnNames.ACCOUNT_SETTINGS_COLUMNS, "active = 1", null, null);
					
					if (c != null)
					{
						if(c.getCount() > 0)
						{
							c.moveToFirst();
							userEmail = c.getString(c.getColumnIndex("user_name"));
						}
					}
					
					if (c!= null)
						c.close();
					
				}
				
				
				
			 // An empty or missing user value means no comment counts as the user's own, so the
			 // row gets the other-user style. Each branch sets background, gravity, padding and
			 // both avatars, because recycled rows keep the previous row's settings.
			 if(!TextUtils.isEmpty(userEmail))
			    {
				//Populate the layout according to whether the comment is from the currently logged in user or a different user
				if(TextUtils.equals(name, userEmail.trim()))
				{
					viewHolder.bubble.setBackgroundResource(R.drawable.blue_callout);
					viewHolder.nameText.setGravity(Gravity.RIGHT);
					// Own comments use 10 left and 35 right padding to leave room for the right
					// avatar; other users' rows mirror this as 35 and 10.
					viewHolder.nameText.setPadding(10, 0, 35, 0);
					viewHolder.messageText.setGravity(Gravity.RIGHT);                 		                  
					viewHolder.messageText.setPadding(10, 0, 35, 0);
					viewHolder.dateText.setGravity(Gravity.RIGHT);
					viewHolder.dateText.setPadding(10, 0, 35, 0);
					viewHolder.leftAvatar.setVisibility(View.GONE);
					viewHolder.rightAvatar.setVisibility(View.VISIBLE);
				}
				else
				{
					viewHolder.bubble.setBackgroundResource(R.drawable.white_callout);
					viewHolder.leftAvatar.setVisibility(View.VISIBLE);
					viewHolder.nameText.setGravity(Gravity.LEFT);
					viewHolder.messageText.setGravity(Gravity.LEFT);
					viewHolder.dateText.setGravity(Gravity.LEFT);
					viewHolder.nameText.setPadding(35, 0, 10, 0);
					viewHolder.messageText.setPadding(35, 0, 10, 0);                 		                  
					viewHolder.dateText.setPadding(35, 0, 10, 0);
					viewHolder.rightAvatar.setVisibility(View.GONE);
				}
			}
			else
			{
				       viewHolder.bubble.setBackgroundResource(R.drawable.white_callout);
					viewHolder.leftAvatar.setVisibility(View.VISIBLE);
					viewHolder.nameText.setGravity(Gravity.LEFT);
					viewHolder.messageText.setGravity(Gravity.LEFT);                 		                  
					viewHolder.dateText.setGravity(Gravity.LEFT);
					viewHolder.nameText.setPadding(35, 0, 10, 0);
					viewHolder.messageText.setPadding(35, 0, 10, 0);                 		                  
					viewHolder.dateText.setPadding(35, 0, 10, 0);
					viewHolder.rightAvatar.setVisibility(View.GONE);
			}
			
			 // The long id is narrowed to int, so ids beyond the int range wrap.
			 rowView.setId((int)comment.getId());
        }
    	
   
        
        return rowView;
        
    }

}
