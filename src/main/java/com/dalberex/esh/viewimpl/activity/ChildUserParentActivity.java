/*
 * Lists the child records stored as JSON in shared preferences and lets a parent switch the
 * session to one of them. onCreate binds views before loadUsers fills the RecyclerView. A tap
 * reaches onChildUserClick, which rewrites the session user and opens the dashboard, or shows a
 * toast when the update fails.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.ChildUserParentAdapter;

import java.util.ArrayList;
import java.util.List;
import android.support.v7.app.AppCompatActivity;

public class ChildUserParentActivity extends AppCompatActivity implements ChildUserParentAdapter.ChildUserListener {

    @BindView(R.id.recyclerChilds)
    RecyclerView recyclerView;

    private com.dalberex.esh.utility.SessionManager session;

    List<com.dalberex.esh.model.StudentInfo> users;

    private void loadUsers()
    {
        SharedPreferences pref;
        // The file name "shared prefrance" and the key "KEY" must match whatever writes the list,
        // spelling included.
        pref = getSharedPreferences("shared prefrance", MODE_PRIVATE);
        String childUsersJson = pref.getString("KEY",null);
        com.google.gson.Gson gson = new com.google.gson.Gson();

        // The TypeToken keeps the generic element type, so Gson builds StudentInfo objects rather
        // than maps; when nothing is stored the JSON is null and Gson returns null.
        users  = gson.fromJson(childUsersJson,new com.google.gson.reflect.TypeToken<ArrayList<com.dalberex.esh.model.StudentInfo>>(){}.getType());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChildUserParentAdapter adapter = new ChildUserParentAdapter(this,users,this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onChildUserClick(com.dalberex.esh.model.StudentInfo user) {
        // The child's admission number becomes the new gid, while user id and profile type carry
        // over from the current session user.
        String gid = user.getAdmissionNo();
        String profile_type = session.getUser().getProfileType();

        if(session.updateUser(session.getUser().getUserId(),gid, profile_type, user.getOpYear())) {
            session.getUser().getGid();
            startActivity(new Intent(ChildUserParentActivity.this,DashBoardActivity.class));
            // finish drops this picker from the back stack, so Back from the dashboard does not
            // return here.
            finish();
        }else
        {
            Toast.makeText(this,"Data not Updated",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_user_parent);
        session = new com.dalberex.esh.utility.SessionManager(this);
        ButterKnife.bind(this);
        loadUsers();
    }
}
