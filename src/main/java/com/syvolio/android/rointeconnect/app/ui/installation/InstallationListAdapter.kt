/*
 * Lists installations and highlights the one currently selected. Every row binds its model, a
 * shared MutableLiveData holding the selection, and the Callback handlers. update diffs the list
 * by id, and updateSelected changes the selection and refreshes only the rows of the previous and
 * the new choice.
 */
package com.syvolio.android.rointeconnect.app.ui.installation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.InstallationModel

class InstallationListAdapter(
    val handlers: Callback) : RecyclerView.Adapter<InstallationListAdapter.ViewHolder>() {

    private var data = emptyList<InstallationModel>()
    /**
     * A single LiveData instance is shared by all rows, so each layout can compare its own model
     * against the selection.
     */
    private var installationSelected: MutableLiveData<InstallationModel> = MutableLiveData()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_installation, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data[position]

        // Raw numbers are the generated data binding variable ids
        holder.binding.setVariable(63, model)
        holder.binding.setVariable(108, installationSelected)
        holder.binding.setVariable(48, handlers)

        // Applies the bindings now instead of on the next frame, so the row shows correct values
        // as soon as it is laid out.
        holder.binding.executePendingBindings()
    }

    fun update(newData: List<InstallationModel>) {
        val diff = MyDiff(newData, data)
        val result = DiffUtil.calculateDiff(diff, false)
        data = newData
        result.dispatchUpdatesTo(this)
    }

    fun updateSelected(installation: InstallationModel) {
        // Example: selecting B while A is selected refreshes rows A and B, whereas selecting an
        // installation equal to the current one does nothing.
        if (installationSelected.value == null ||
            installation != this.installationSelected.value
        ) {

            // The old id is captured before the value is overwritten, so the previous row can
            // still be found and refreshed.
            val oldId = installationSelected.value?.id
            installationSelected.value = installation

            data.forEach {
                if ((oldId != null && it.id ==oldId)
                    ||
                    it.id == installation.id
                ){
                    notifyItemChanged(data.indexOf(it))
                }
            }
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ViewDataBinding = DataBindingUtil.bind(v)!!
    }

    inner class MyDiff(
        val newRecipes: List<InstallationModel>,
        val oldRecipes: List<InstallationModel>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by id, so an edited installation keeps its position and is rebound only
            // when equalsContents reports a difference.
            return oldRecipes[oldItemPosition].id == newRecipes[newItemPosition].id
        }

        override fun getOldListSize(): Int {
            return oldRecipes.size
        }

        override fun getNewListSize(): Int {
            return newRecipes.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldRecipes[oldItemPosition].equalsContents(newRecipes[newItemPosition])
        }
    }


    interface Callback  {
        fun onItemClick(installation: InstallationModel)
        fun onPowerClick(installation: InstallationModel)
        fun onEditClick(installation: InstallationModel)

    }
}
