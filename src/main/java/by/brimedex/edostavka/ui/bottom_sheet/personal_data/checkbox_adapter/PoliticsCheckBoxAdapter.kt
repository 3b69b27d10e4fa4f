/*
 * Shows a list of consent checkboxes, each backed by a PoliticsSelectedModel held in the adapter's
 * own items list, which is the only selection state. A tap writes the checkbox state back into its
 * item and calls updatePolitics, so the host can re-read getIsAllChoose and getIsAgreeClickable to
 * refresh its controls. getPoliticRequest turns the current selections into the request model.
 * changeCheckBoxesStatus sets every item at once and redraws the list.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPoliticsCheckBoxBinding
import by.brimedex.edostavka.model.network.PoliticRequest
import by.brimedex.edostavka.model.network.TargetsModel

class PoliticsCheckBoxAdapter(val updatePolitics: () -> Unit) :
    RecyclerView.Adapter<PoliticsCheckBoxHolder>() {

    private val items = mutableListOf<PoliticsSelectedModel>()

    /**
     * Обновление данных
     * @param data Список новых данных
     */
    fun updateData(data: List<PoliticsSelectedModel>) {
        // The comparison is element by element using data class equality, so an identical list
        // skips the copy and the full redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PoliticsCheckBoxHolder {
        val binding =
            ItemPoliticsCheckBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PoliticsCheckBoxHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PoliticsCheckBoxHolder,
        position: Int
    ) {
        holder.bind(items[position])
        holder.binding.checkBox.setOnClickListener {
            // The new checkbox state is stored in the model, so a later rebind or
            // getPoliticRequest sees it, and then the host is told to recheck.
            items[position].isSelected = holder.binding.checkBox.isChecked
            updatePolitics()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     *  Проверка на то, выбраны ли все пункты
     *  @return true - если все выбраны, иначе false
     */
    fun getIsAllChoose(): Boolean
        {
            // An empty list returns true, because 0 selected equals 0 items.
            return items.filter { it.isSelected }.size == items.size
        }

    /**
     *  Проверяет, выбраны ли все обязательные пункты
     *  @return true - кнопка активна, иначе false
     */
    fun getIsAgreeClickable(): Boolean
        {
            // Only required items count. With 3 required and 2 of them selected, 2 != 3 gives
            // false. With no required items it is 0 == 0, so it is true.
            return items.filter { it.isSelected && it.politicsModel.isRequired }.size == items.filter { it.politicsModel.isRequired }.size
        }

    /**
     * Преобразование в модель запроса
     * @return Модель, с выбранными целями
     */
    fun getPoliticRequest(): PoliticRequest {
        val targetModelList: MutableList<TargetsModel> = mutableListOf()
        // Every item is sent in list order, both selected and unselected, each as its targetId
        // with its current flag.
        items.forEach {
            targetModelList.add(
                TargetsModel(
                    it.politicsModel.targetId,
                    it.isSelected
                )
            )
        }
        return PoliticRequest(targetModelList)
    }

    /**
     *  Изменяет состояние всех checkBox'ов
     */
    fun changeCheckBoxesStatus(isSelected: Boolean) {
        items.forEach {
            it.isSelected = isSelected
        }
        // Redraws every row so the visible checkboxes match. It does not call updatePolitics, so
        // the caller must refresh its own controls.
        notifyDataSetChanged()
    }
}
