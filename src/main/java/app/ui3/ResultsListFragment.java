/*
 * Shows a vertical list of results in a RecyclerView. onCreateView inflates the layout and
 * onViewCreated looks up the RecyclerView. onActivityCreated runs after both and wires the layout
 * manager, adapter and listeners; recyclerView is still null until onViewCreated has run. The
 * fragment stays in the static DataStore.listeners from onActivityCreated until onDestroy.
 */
package app.ui3;

import adapters.ItemSelectionListener;
import adapters.SearchResultHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.version.ComponentDispatcher;
import store.DataStore;
import tasks.DispatchRunnable;

public class ResultsListFragment extends Fragment {

	public int index;
	public int type;
	
	public ArrayList items;
	
	public RecyclerView recyclerView;
	
	public SearchResultHolder adapter;
	
	
	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		
		// Both values come from the arguments Bundle: a missing key reads as 0, and a missing
		// Bundle throws NullPointerException.
		index = getArguments().getInt("index");
		
		type = getArguments().getInt("type");
		
		items = new ArrayList();
		
		FragmentActivity activity = getActivity();
		
		LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
		
		recyclerView.setLayoutManager(manager);
		
		// The adapter starts on the empty items list that this fragment keeps a reference to.
		adapter = new SearchResultHolder(activity, items, null);
		
		recyclerView.setAdapter(adapter);
		
		DataStore.listeners.add(this);
		
		// The selection listener is set only when the host activity implements
		// ItemSelectionListener.
		if(ItemSelectionListener.class.isInstance(activity)) {
			ItemSelectionListener listener = (ItemSelectionListener)activity;
			adapter.selectionListener = listener;
		}
		
		adapter.dispatcher = new ComponentDispatcher(18, this);
		
		getActivity().runOnUiThread(new DispatchRunnable(8, this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup parent,Bundle bundle) {
		View view = inflater.inflate(2131558475, parent,false);
		return view;
	}
	
	@Override
	public void onDestroy() {
		// Removal pairs with the add in onActivityCreated, so the static list doesn't keep holding
		// the destroyed fragment.
		DataStore.listeners.remove(this);
		super.onDestroy();
		
	}
	
	@Override
	public void onViewCreated(View inflatedView,Bundle bundle) {
		super.onViewCreated(inflatedView, bundle);
		recyclerView = (RecyclerView) inflatedView.findViewById(2131362079);
	}
}
